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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import f8.DialogHelper
import gd.AppLogger
import j4.AgreementUrls
import lc.ServiceLocator
import org.json.JSONObject
import s.ActivityNavigator
import v0.HuifuPayProvider

object WxPayManager : HuifuPayProvider, IWXAPIEventHandler {

    private var appId: String? = null
    private var api: IWXAPI? = null

    private data class PayParams(
        val activity: Activity?,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        var wxCallback: (Boolean, String, String) -> Unit   // 是否成功，消息，支付状态码
    )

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
        if (activity is FragmentActivity) {
            dialog = DialogHelper.bindDialog(PayDialogConfigurer)
            dialog?.r(activity)
        }

        api = WXAPIFactory.createWXAPI(activity, appId)
        payParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val request = WXLaunchMiniProgram.Req()
        request.userName = miniAppOriginId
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
        AppLogger.d("wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: ${request.path.substringBefore("&token=")}")

        if (AgreementUrls.API_DOMAIN.contains("192.168")) {
            request.miniprogramType = 2
        }

        api?.sendReq(request)
    }

    fun handleIntent(activity: Activity) {
        api?.handleIntent(activity.intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // 无需处理
    }

    override fun onResp(resp: BaseResp?) {
        if (null != resp && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && payParams != null) {
            val response = resp as WXLaunchMiniProgram.Resp
            val extMsg = response.extMsg
            AppLogger.d("onResp, resp: ${response.errCode}, $extMsg")

            val payStatus = runCatching {
                val json = JSONObject(extMsg)
                json.getBoolean("payStatus")
            }.getOrDefault(false)

            dialog?.dismissAllowingStateLoss()
            dialog = null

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
