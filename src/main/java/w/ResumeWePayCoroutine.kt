package w

import android.app.Application
import app.pay.PayResultHandler
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.net.AhzyApi

/** The server check after a Huifu WeChat payment (see [PayResultHandler]). */
suspend fun ResumeWePayCoroutine(
    ahzyApi: AhzyApi,
    huifuPayOrder: HuifuPayOrderResp,
    payPrice: Float,
    goodId: Long,
    app: Application,
    callback: (Boolean, Int?, String?) -> Unit,
) = PayResultHandler(ahzyApi, huifuPayOrder, payPrice, goodId, app, callback, "汇付微信")
