/*
 * Collects extras, flags and an optional request code, then builds an explicit Intent and picks
 * how to start it from the owner's type. Callers set flags and requestCode and chain putExtra
 * before calling startActivity or startFragment. The extras Bundle is never cleared, so a
 * navigator that is reused carries its earlier extras into later starts.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

/**
 * Starts an activity, or a page fragment inside [FragmentContainActivity], from an Activity, a
 * Fragment (results come back to that fragment) or any Context.
 */
class ActivityNavigator(private val owner: Any) {
    /**
     * Added to the Intent only when non-zero, so 0 means no flags.
     */
    var flags: Int = 0
    /**
     * Used only when the owner is a Fragment or an Activity, which then starts for a result; a
     * plain Context ignores it.
     */
    var requestCode: Int? = null
    private val extras = Bundle()

    /**
     * The Bundle method is chosen by runtime type in this order, so a value that is both
     * Parcelable and Serializable is stored as Parcelable, and null becomes a null String. Other
     * types throw IllegalArgumentException. Returns this for chaining.
     */
    fun putExtra(key: String, value: Any?): ActivityNavigator {
        when (value) {
            null -> extras.putString(key, null)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is String -> extras.putString(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: $value")
        }
        return this
    }

    /**
     * A Fragment owner must be attached, because requireContext throws otherwise.
     */
    private fun context(): Context = when (owner) {
        is Fragment -> owner.requireContext()
        is Context -> owner
        else -> throw IllegalArgumentException("not an Activity, Fragment or Context: $owner")
    }

    @JvmOverloads
    fun startActivity(cls: Class<out Activity>, options: Bundle? = null) {
        val context = context()
        val intent = Intent(context, cls).putExtras(extras)
        if (flags != 0) intent.addFlags(flags)
        val code = requestCode
        // Fragment is checked before Activity so a fragment owner gets its own result. The last
        // branch is any other Context, which needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        when {
            owner is Fragment && code != null -> owner.startActivityForResult(intent, code, options)
            owner is Activity && code != null -> owner.startActivityForResult(intent, code, options)
            owner is Fragment -> owner.startActivity(intent, options)
            owner is Activity -> owner.startActivity(intent, options)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }

    /**
     * Adds the fragment's class name under INTENT_FRAGMENT_NAME, so flags and requestCode apply as
     * they do for startActivity.
     */
    fun startFragment(cls: Class<out Fragment>) {
        putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, cls.name)
        startActivity(FragmentContainActivity::class.java)
    }
}
