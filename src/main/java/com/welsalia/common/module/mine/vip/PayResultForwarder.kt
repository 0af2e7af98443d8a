/*
 * Passes a pay result's success flag, error code and message unchanged to the fragment's
 * handlePayResult.
 */
package com.welsalia.common.module.mine.vip

class PayResultForwarder(private val fragment: AhzyVipFragment<*, *>) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, errCode: Int?, failMsg: String?) {
        fragment.handlePayResult(success, errCode, failMsg)
    }
}
