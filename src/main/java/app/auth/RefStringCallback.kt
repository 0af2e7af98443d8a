/*
 * Copies a successful OAID result, null included, into the shared Ref holder; a failure leaves the
 * holder unchanged.
 */
package app.auth

import oaid.OaidListener
import kotlin.jvm.internal.Ref

class RefStringCallback(private val value: Ref.ObjectRef<String>) : OaidListener {
    override fun onSuccess(value: String?) {
        this.value.element = value
    }

    override fun onFailure(exception: Exception?) {
    }
}
