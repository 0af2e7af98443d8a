/*
 * Returns a suspend block for the caller to launch, which runs the Alipay renewal purchase. The
 * block creates the pay-and-sign order on the server and lets the Alipay plugin run it. It then
 * reads out_trade_no from the order body and counts the payment only after the server confirms it.
 * Every failure is logged and reported through callback with a code.
 */
package app.pay

import android.app.Activity
import android.app.Application
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.CoroutineScope
import lc.ServiceLocator

/**
 * Alipay renewal: pays the first period and signs the renewal in one Alipay order
 * (pay_and_sign). callback gets (true, null, null) only after the server confirmed the payment,
 * else (false, code, message).
 */
fun PurchaseTask(
    app: Application,
    goodInfo: GoodInfo,
    callback: (Boolean, Int?, String?) -> Unit,
    reducedSwitch: Boolean?,
    activity: Activity,
    extraInfo: Map<String, Any>?,
): suspend CoroutineScope.() -> Unit = {
    try {
        // With no logged-in user, the exception is caught below and the caller gets (false, 10000,
        // "please login first").
        val user = AhzyAccountManager.getUser(app) ?: throw IllegalStateException("please login first")
        val api = ServiceLocator.get(AhzyApi::class.java)
        // The discount price wins when set. Example: realPrice 30.0 and discountPrice 19.9 uploads
        // 1990 cents.
        val price = goodInfo.discountPrice ?: goodInfo.realPrice
        val order = api.alipayPayAndSign(
            PayOrderReq(
                AhzyAccountManager.getUmengChannel(app),
                id = goodInfo.id,
                packetId = user.packetId,
                realPrice = goodInfo.realPrice,
                discountPrice = goodInfo.discountPrice,
                reducedSwitch = reducedSwitch,
                extraInfo = extraInfo
            )
        )
        // On failure, result.second holds the plugin's code and message.
        val result = AlipayPayCoroutine.AlipayPluginCheck(activity, order).check()
        if (!result.first) {
            AhzyAccountManager.logError("alipay_renewal", Throwable(result.second?.second))
            callback(false, result.second?.first, result.second?.second)
        } else {
            // The order body carries out_trade_no URL-encoded, as in AlipayPayCoroutine.
            val outTradeNo = Regex("out_trade_no%22%3A%22(.*?)%22%2C%22").find(order.body)?.groupValues?.get(1)
                ?: throw IllegalStateException("out_trade_no not find")
            // Only a server-confirmed payment is uploaded, logged and followed by a user refresh.
            if (api.queryAlipayTransaction(user.packetId.toString(), outTradeNo)) {
                AhzyAccountManager.uploadUserPay(Math.round(price * 100).toInt())
                AhzyAccountManager.logPayEvent(outTradeNo, goodInfo.id.toString(), "支付宝")
                AhzyAccountManager.refreshUserInfo(app)
                callback(true, null, null)
            } else {
                callback(false, 10000, null)
            }
        }
    } catch (e: Exception) {
        AhzyAccountManager.logError("alipay_renewal", e)
        // For a RetrofitException the server's message is passed on instead of the exception text.
        callback(false, 10000, if (e is RetrofitException) e.commonResponse?.msg else e.message)
    }
}
