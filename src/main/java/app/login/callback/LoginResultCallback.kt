/*
 * Routes an activity result to the observer's success or failure callback, chosen by whether the
 * result code is RESULT_OK.
 */
package app.login.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class LoginResultCallback(val observer: AhzyLoginActivity.LoginResultLauncherLifecycleObserver) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            observer.onSuccessCallback?.invoke()
        } else {
            observer.onFailureCallback?.invoke()
        }
        // Both callbacks are cleared after every result, so a later result invokes nothing until
        // new callbacks are set.
        observer.onSuccessCallback = null
        observer.onFailureCallback = null
    }
}
