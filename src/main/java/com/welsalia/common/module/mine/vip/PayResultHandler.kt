package com.welsalia.common.module.mine.vip

/**
 * Passes all three result values unchanged to handlePayResult of this fragment.
 */
class PayResultHandler(private val fragment: AhzyVipFragment<*, *>) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, errCode: Int?, failMsg: String?) {
        fragment.handlePayResult(success, errCode, failMsg)
    }
}
