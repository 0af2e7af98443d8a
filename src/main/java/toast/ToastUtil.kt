/*
 * Shows short toasts from a Context, Fragment or View, using the application context. Calls from
 * other threads are posted to the main thread. showSuccess and showError show the same plain
 * toast.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {

    fun show(owner: Any?, msg: CharSequence?) {
        // A detached Fragment, an unknown owner or null make the call do nothing.
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            is View -> owner.context
            else -> null
        } ?: return
        // A null or empty message shows nothing.
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showSuccess(owner: Any?, msg: CharSequence?) = show(owner, msg)

    fun showError(owner: Any?, msg: CharSequence?) = show(owner, msg)
}
