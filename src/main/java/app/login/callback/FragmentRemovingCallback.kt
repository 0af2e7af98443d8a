/*
 * Handles an activity result by first removing the host fragment if it is still attached. It then
 * runs the success callback on RESULT_OK, or otherwise runs the optional failure callback.
 */
package app.login.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentRemovingCallback(val fragment: Fragment, val fragmentManager: FragmentManager, val successCallback: () -> Unit, val failureCallback: (() -> Unit)?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The isAdded check skips removing a fragment that is already detached.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        if (result.resultCode == Activity.RESULT_OK) {
            successCallback()
        } else {
            failureCallback?.invoke()
        }
    }
}
