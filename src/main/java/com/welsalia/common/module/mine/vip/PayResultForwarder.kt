package com.welsalia.common.module.mine.vip

/**
 * Same forwarding as PayResultHandler, with the values passed as received.
 */
class PayResultForwarder(private val fragment: AhzyVipFragment<*, *>) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(booleanValue: Boolean, integer: Int?, message: String?) {
        fragment.handlePayResult(booleanValue, integer, message)
    }
}
