package pay

import android.app.Activity

/** Pays an order in the Alipay app; callback gets (success, message, Alipay result code). */
interface AlipayClient {
    suspend fun startAliPay(activity: Activity, goodsDesc: String, amount: Float, outTradeNo: String, callback: (Boolean, String, String) -> Unit)
}
