/*
 * Carries a sign status string and a nullable outTradeNo; the companion constants give the three
 * status values to compare status with.
 */
package com.welsalia.common.data.bean

data class AlipaySignStatusResp(
    val status: String, //状态, 取值为 ALIPAY_SIGN_STATUS_TEMP / ALIPAY_SIGN_STATUS_NORMAL / ALIPAY_SIGN_STATUS_STOP
    val outTradeNo: String?,
) {
    companion object {
        const val ALIPAY_SIGN_STATUS_TEMP = "TEMP"
        const val ALIPAY_SIGN_STATUS_NORMAL = "NORMAL"
        const val ALIPAY_SIGN_STATUS_STOP = "STOP"
    }
}
