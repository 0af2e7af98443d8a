package app.pay

import android.app.Application
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.net.AhzyApi

/**
 * After the Huifu client reported a payment: asks the server (huifu-pay/query) whether the order
 * is paid; only then counts the payment, refreshes the user and reports success.
 */
suspend fun PayResultHandler(
    ahzyApi: AhzyApi,
    huifuPayOrder: HuifuPayOrderResp,
    payPrice: Float,
    goodId: Long,
    app: Application,
    callback: (Boolean, Int?, String?) -> Unit,
    payName: String = "汇付支付宝",
) {
    try {
        val outTradeNo = huifuPayOrder.orderId!!
        if (ahzyApi.queryHuifuPayResult(outTradeNo)) {
            AhzyAccountManager.uploadUserPay(Math.round(payPrice * 100))
            AhzyAccountManager.logPayEvent(outTradeNo, goodId.toString(), payName)
            AhzyAccountManager.refreshUserInfo(app)
            callback(true, null, null)
        } else {
            callback(false, 10000, null)
        }
    } catch (e: Exception) {
        AhzyAccountManager.logError("huifu_query", e)
        callback(false, 10000, e.message)
    }
}
