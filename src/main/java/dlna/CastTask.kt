/*
 * Casts a URL to a TV in two AVTransport steps. When this SetAVTransportURI succeeds, it sends
 * Play through the same session, and only Play's success marks the session as playing and reports
 * success.
 */
package dlna

import listener.CastCallback
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Service
import org.jupnp.support.avtransport.callback.Play
import org.jupnp.support.avtransport.callback.SetAVTransportURI

/** SetAVTransportURI, then Play; [callback] hears the outcome of the pair. */
class CastTask(
    private val session: ScreeningSession,
    private val service: Service<*, *>,
    url: String?,
    metadata: String?,
    private val callback: CastCallback
) : SetAVTransportURI(service, url, metadata) {

    override fun success(invocation: ActionInvocation<*>?) {
        session.execute(object : Play(service) {
            override fun success(invocation: ActionInvocation<*>?) {
                session.state = 1
                callback.onSuccess(invocation)
            }

            // A failed Play is routed to the outer failure, so the callback sees one failure path
            // for either step.
            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) =
                this@CastTask.failure(invocation, operation, defaultMsg)
        })
    }

    /**
     * The session supplies the error code: the UPnP fault code, else the HTTP status, else 0.
     */
    override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) {
        callback.onFailure(invocation, session.errorCode(invocation, operation), defaultMsg)
    }
}
