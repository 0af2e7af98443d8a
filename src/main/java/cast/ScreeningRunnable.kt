package cast

import dlna.ScreeningSession
import listener.CastCallback
import org.jupnp.model.meta.Service

/** Sends the queued action again; if it still can't be sent, [task] fails so the stop still completes. */
class ScreeningRunnable(
    private val session: ScreeningSession,
    private val channel: Service<*, *>?,
    private val task: CastCallback,
) : Runnable {
    override fun run() {
        if (!session.trySend(ScreeningSession.STOP, channel, task)) {
            task.onFailure(null, 0, "no TV to stop")
        }
    }
}
