package screening

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.pedro.rtspserver.RecordingService
import listener.CastCallback
import logging.AppLogger
import org.jupnp.model.action.ActionInvocation

/**
 * Result of the Stop sent to the TV when mirroring ends: the screen stream is stopped (the
 * RecordingService unbound) whatever the TV answered, then [cb] gets whether the TV stopped.
 */
class DisconnectTask(
    private val app: Application,
    private val cb: (Boolean) -> Unit,
) : CastCallback {

    override fun onSuccess(invocation: ActionInvocation<*>?) = finish(true)

    override fun onFailure(invocation: ActionInvocation<*>?, errorCode: Int, errorMsg: String?) {
        AppLogger.warn("stop mirroring on TV failed: $errorCode $errorMsg")
        finish(false)
    }

    private fun finish(stopped: Boolean) {
        Handler(Looper.getMainLooper()).post {
            RecordingService.connection?.let { connection ->
                runCatching { app.unbindService(connection) }
                RecordingService.connection = null
            }
            cb(stopped)
        }
    }
}
