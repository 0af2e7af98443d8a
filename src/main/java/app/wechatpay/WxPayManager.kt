/*
 * Pays by launching a WeChat mini program and reports the outcome through one callback. pay shows
 * a dialog that back presses and outside taps can't close, creates the IWXAPI, stores the order in
 * payParams and sends the launch request. The result then comes either from onResp, fed by
 * handleIntent, or from the dialog's buttons through onDialogResult. Whichever path runs first
 * clears payParams, so the other one returns without calling back.
 */
package app.wechatpay

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dialog.DialogHelper
import logging.AppLogger
import config.ServerConfig
import lc.ServiceLocator
import org.json.JSONObject
import navigation.ActivityNavigator
import v0.HuifuPayProvider
import wechat.WeChatApp

object WxPayManager : HuifuPayProvider, IWXAPIEventHandler {

    /**
     * Set by configureAppId; pay throws while it is null or empty.
     */
    private var appId: String? = null
    private var api: IWXAPI? = null

    private data class PayParams(
        val activity: Activity?,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        var wxCallback: (Boolean, String, String) -> Unit   // 是否成功，消息，支付状态码
    )

    /**
     * The order in flight, or null once a result has been delivered.
     */
    private var payParams: PayParams? = null
    private var dialog: CommonBindDialog<*>? = null

    fun configureAppId() {
        appId = "YOUR_WX_APP_ID"
    }

    override fun pay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: (isSuccess: Boolean, message: String, payStatus: String) -> Unit
    ) {
        if (appId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }
        // Other activities get no dialog, so only onResp can finish their payment.
        if (activity is FragmentActivity) {
            dialog = DialogHelper.create(PayDialogConfigurer).also { it.show(activity) }
        }

        api = WeChatApp.createWXAPI(activity, appId, this)
        // Stored before sendReq so that the response can find it; this replaces any earlier
        // pending order.
        payParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val request = WXLaunchMiniProgram.Req()
        request.userName = miniAppOriginId
        // Builds the query string the mini program reads. For example, business vip and amount 9.5
        // give ?business=vip&outTradeNo=…&transAmt=9.50, with the token appended last.
        val path = StringBuilder().apply {
            append(miniAppPath)
            append("?business=")
            append(business)
            append("&outTradeNo=")
            append(outTradeNo)
            append("&goodsDesc=")
            append(goodName)
            append("&transAmt=")
            append(String.format("%.2f", amount))
            append("&token=")

            // 获取token
            val sp =
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            // The token comes from AuthTokenInfo JSON saved in the app-named preferences under
            // sp_auth_token_info; if nothing is saved, authTokenInfo is null.
            val authTokenInfoStr =
                sp.getString("sp_auth_token_info", null)
            val authTokenInfo = if (authTokenInfoStr != null) {
                ServiceLocator.get(Moshi::class.java, null, null).adapter(AuthTokenInfo::class.java).fromJson(
                    authTokenInfoStr
                )
            } else {
                null
            }
            append(authTokenInfo?.access_token)
        }
        request.path = path.toString()
        // The logged path is cut at &token= so that the access token is not written to the log.
        AppLogger.debug("wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: ${request.path.substringBefore("&token=")}")

        // A server base URL containing 192.168 launches the mini program with type 2.
        if (ServerConfig.baseUrl.contains("192.168")) {
            request.miniprogramType = 2
        }

        // Any result other than true, including a null api, is treated as WeChat being absent: the
        // dialog and the order are cleared and status 1 is reported.
        if (api?.sendReq(request) != true) {
            // WeChat is missing: nothing was paid.
            dialog?.dismissAllowingStateLoss()
            dialog = null
            payParams = null
            callback(false, "请先安装微信", "1")
        }
    }

    /**
     * The pay dialog's buttons: "已完成支付" lets the server check the order (code "3"), "取消支付"
     * ends the payment as cancelled.
     */
    fun onDialogResult(paid: Boolean) {
        // Clearing payParams here makes a later onResp for the same order do nothing.
        val params = payParams ?: return
        payParams = null
        dialog = null
        if (paid) params.wxCallback(true, "", "3") else params.wxCallback(false, "用户取消", "2")
    }

    fun handleIntent(activity: Activity) {
        // Does nothing until pay has created api; after that the SDK dispatches the intent to
        // onReq or onResp.
        api?.handleIntent(activity.intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // 无需处理
    }

    override fun onResp(resp: BaseResp?) {
        // Only mini program launch responses count, and only while an order is pending.
        if (null != resp && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && payParams != null) {
            val response = resp as WXLaunchMiniProgram.Resp
            val extMsg = response.extMsg
            AppLogger.debug("onResp, resp: ${response.errCode}, $extMsg")

            // extMsg must be JSON with a boolean payStatus; missing or malformed data counts as
            // not paid.
            val payStatus = runCatching {
                val json = JSONObject(extMsg)
                json.getBoolean("payStatus")
            }.getOrDefault(false)

            dialog?.dismissAllowingStateLoss()
            dialog = null

            // Failure reports code 2 and, if the order's activity is known, opens
            // HuifuPayFailActivity with the amount, order number and goods name; success reports
            // code 8000.
            if (!payStatus) {
                payParams?.wxCallback?.invoke(false, "用户取消", "2")
                val params = payParams!!
                params.activity?.let { activity ->
                    val amount = params.transAmt
                    val outTradeNo = params.outTradeNo
                    val goodsDesc = params.goodsDesc
                    val navigator = ActivityNavigator(activity)
                    navigator.putExtra("INTENT_AMOUNT", amount)
                    navigator.putExtra("INTENT_ORDER_NO", outTradeNo)
                    navigator.putExtra("INTENT_GOOD_NAME", goodsDesc)
                    navigator.startActivity(HuifuPayFailActivity::class.java, null)
                }
            } else {
                payParams?.wxCallback?.invoke(true, "支付成功", "8000")
            }
            payParams = null
        }
    }
}
