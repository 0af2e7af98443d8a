/*
 * Carries a backend error message and shows it in a dialog over the activity currently in front.
 * post may be called from any thread, because the dialog work is queued on the main looper.
 */
package app.event

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pay.BaseApplication
import app.pay.ResponseExceptionBinder
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding
import com.welsalia.tpsq.R
import dialog.DialogHelper
import lc.ServiceLocator

data class ResponseExceptionEvent(
    val msg: String
) {
    companion object {
        /** Shows the backend's message over the current screen (main thread). */
        fun post(event: ResponseExceptionEvent) {
            Handler(Looper.getMainLooper()).post {
                val app = ServiceLocator.get(Application::class.java) as BaseApplication
                // If there is no current activity, or it is not a FragmentActivity, the message is
                // dropped and nothing is shown.
                val activity = app.activityLifecycleListener.currentActivity as? FragmentActivity ?: return@post
                DialogHelper.create<AhzyDialogResponseExceptionBinding> {
                    layoutId = R.layout.ahzy_dialog_response_exception
                    initData = ResponseExceptionBinder(event)
                }.show(activity)
            }
        }
    }
}
