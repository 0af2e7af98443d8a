package v0

import android.app.Activity

/** Pays a Huifu order through a WeChat mini program; callback gets (success, message, pay status code). */
interface HuifuPayProvider {
    fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: (Boolean, String, String) -> Unit
    )
}
