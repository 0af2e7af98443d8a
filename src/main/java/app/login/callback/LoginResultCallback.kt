package app.login.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.event.ListenerList
import app.lifecycle.LifecycleOwnerHolder
import app.result.ResultListenerRegistry
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class LoginResultCallback(val target: Any?) : ActivityResultCallback<ActivityResult>, ListenerList.Event, ResultListenerRegistry.Event {

    /**
     * Throws unless the listener is a LifecycleOwnerHolder.
     */
    override fun invoke(listener: Any?) {
        (listener as LifecycleOwnerHolder).onEvent()
    }

    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException unless target is this login observer type.
        val observer = target as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
        if (result.resultCode == Activity.RESULT_OK) {
            observer.onSuccessCallback?.invoke()
        } else {
            observer.onFailureCallback?.invoke()
        }
        // Both callbacks are cleared after one result so a later result can't fire them again.
        observer.onSuccessCallback = null
        observer.onFailureCallback = null
    }
}
