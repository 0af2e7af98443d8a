/*
 * Confirms a WeChat order after a short wait: checks the prepay id with the API and, on success,
 * reports the payment and refreshes user info before calling back with success.
 */
package app.pay

import android.app.Application
import com.welsalia.common.data.bean.SignMap
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.delay
import logging.AppLogger

suspend fun wechatPayLambda(api: AhzyApi, orderResp: SignMap, price: Double, outTradeNo: String, goodId: Long, app: Application, callback: (Boolean, Int?, String?) -> Unit, errCode: Int?) {
    try {
        delay(500)
        if (api.checkPrepayId(orderResp.prepayid)) {
            // Price becomes whole cents with half-up rounding, so 9.99, which is 998.999… after
            // multiplying, becomes 999.
            val cents = Math.round(price * 100).toInt()
            AhzyAccountManager.uploadUserPay(cents)
            AhzyAccountManager.logPayEvent(outTradeNo, goodId.toString(), "微信")

            AhzyAccountManager.refreshUserInfo(app)

            callback.invoke(true, null, null)
        } else {
            // A failed check reports code 10000 with no message.
            callback.invoke(false, 10000, null)
        }
    } catch (e: Exception) {
        AppLogger.error(e, "order fail")
        AhzyAccountManager.logError("wepay", e)
        // Any exception from the check, the uploads or the refresh lands here, so the callback
        // reports false, the caller's errCode and the exception message, even after partial
        // reporting.
        callback.invoke(false, errCode, e.message)
    }
}
