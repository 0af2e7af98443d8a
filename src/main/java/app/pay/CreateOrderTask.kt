package app.pay

import android.app.Activity
import android.app.Application
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.CoroutineScope
import lc.ServiceLocator

/**
 * Alipay signing: applies for a signing record on the server, then hands its sign string to
 * Alipay. callback gets (true, recordId, null, null) once Alipay took it (the page then asks the
 * server whether the signing went through), else (false, null, code, message).
 */
fun CreateOrderTask(
    activity: Activity,
    callback: (Boolean, Long?, Int?, String?) -> Unit,
    app: Application,
    goodId: Long,
    realPrice: Double,
    discountPrice: Double,
    reducedSwitch: Boolean?,
    extraInfo: Map<String, Any>?,
): suspend CoroutineScope.() -> Unit = {
    try {
        val user = AhzyAccountManager.getUser(app) ?: throw IllegalStateException("please login first")
        val resp = ServiceLocator.get(AhzyApi::class.java).applyAlipaySign(
            PayOrderReq(
                AhzyAccountManager.getUmengChannel(app),
                id = goodId,
                packetId = user.packetId,
                realPrice = realPrice,
                discountPrice = discountPrice,
                reducedSwitch = reducedSwitch,
                extraInfo = extraInfo
            )
        )
        val result = AlipayPayCoroutine.AlipayPluginCheck(activity, AlipayOrderResp(resp.sign)).check()
        if (result.first) {
            callback(true, resp.recordId, null, null)
        } else {
            AhzyAccountManager.logError("alipay_sign", Throwable(result.second?.second))
            callback(false, null, result.second?.first, result.second?.second)
        }
    } catch (e: Exception) {
        AhzyAccountManager.logError("alipay_sign", e)
        callback(false, null, 10000, if (e is RetrofitException) e.commonResponse?.msg else e.message)
    }
}
