/*
 * Reads and writes typed values in the app's single private preferences file, resolving a Context
 * from the owner on every call. All getters and putValue go through getPrefs, so every key shares
 * that one file.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The app's preferences: one file named after the package, the same file that the splash screen's
 * "sp_is_agreement" flag lives in. The owner is a Context or a Fragment.
 */
object SharedPrefs {

    /**
     * An unattached Fragment throws from requireContext, and any other owner type throws
     * IllegalArgumentException.
     */
    private fun context(owner: Any): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.requireContext()
        else -> throw IllegalArgumentException("not a Context or Fragment: $owner")
    }

    fun getPrefs(owner: Any): SharedPreferences {
        val context = context(owner)
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Each getter returns default when the key is absent, while a key stored with another type
     * makes the platform getter throw ClassCastException.
     */
    fun getBoolean(owner: Any, key: String, default: Boolean = false): Boolean = getPrefs(owner).getBoolean(key, default)

    fun getInt(owner: Any, key: String, default: Int = 0): Int = getPrefs(owner).getInt(key, default)

    fun getLong(owner: Any, key: String, default: Long = 0L): Long = getPrefs(owner).getLong(key, default)

    fun getString(owner: Any, key: String, default: String? = null): String? = getPrefs(owner).getString(key, default)

    fun getStringSet(owner: Any, key: String, default: Set<String>? = null): Set<String>? =
        getPrefs(owner).getStringSet(key, default)

    /**
     * The editor method is picked by runtime type. Null removes the key. Any Set is stored as a
     * string set without checking its elements, and Double and other types throw.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(owner: Any, key: String, value: Any?) {
        val editor = getPrefs(owner).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("unsupported value for $key: $value")
        }
        // apply writes the file in the background, so reads right after already see the new value
        // in memory even before it reaches disk.
        editor.apply()
    }
}
