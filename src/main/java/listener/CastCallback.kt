package listener

import org.jupnp.model.action.ActionInvocation

/** Result of an AVTransport action sent to the TV. */
interface CastCallback {
    fun onSuccess(invocation: ActionInvocation<*>?)

    fun onFailure(invocation: ActionInvocation<*>?, errorCode: Int, errorMsg: String?)
}
