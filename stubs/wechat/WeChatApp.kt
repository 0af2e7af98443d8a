// Stand-in for the WeChat app and WeChat's sign-in web service behind the open SDK (com.tencent.mm.opensdk,
// served): neither exists here. The IWXAPI it makes hands requests to this stand-in instead of the WeChat app
// and delivers the answer to the handler on the main thread. Sign-in (SendAuth) answers an auth code
// "standin-…" for a test user; a mini-program payment answers unpaid. Other requests are not sent.
package wechat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import org.json.JSONObject
import java.util.UUID

object WeChatApp {
    private const val TEST_OPEN_ID = "standin-test-user"

    /** In place of WXAPIFactory.createWXAPI plus the WXEntryActivity round trip. */
    fun createWXAPI(context: Context, appId: String?, handler: IWXAPIEventHandler): IWXAPI = Api(handler)

    /** WeChat's sns/oauth2/access_token: the token for a sign-in code, as JSON. */
    fun accessToken(appId: String?, code: String?): String =
        if (code == null || !code.startsWith("standin-")) {
            JSONObject().put("errcode", 40029).put("errmsg", "invalid code").toString()
        } else {
            JSONObject()
                .put("access_token", "standin-" + UUID.randomUUID())
                .put("expires_in", 7200)
                .put("refresh_token", "standin-" + UUID.randomUUID())
                .put("openid", TEST_OPEN_ID)
                .put("scope", "snsapi_userinfo")
                .put("unionid", TEST_OPEN_ID)
                .toString()
        }

    /** WeChat's sns/userinfo, as JSON. */
    fun userInfo(accessToken: String, openId: String): String =
        JSONObject().put("openid", openId).put("unionid", openId).put("nickname", "测试用户").put("headimgurl", "").toString()

    private fun answer(req: BaseReq): BaseResp? = when (req) {
        is SendAuth.Req -> SendAuth.Resp().apply {
            code = "standin-" + UUID.randomUUID()
            state = req.state
        }
        is WXLaunchMiniProgram.Req -> WXLaunchMiniProgram.Resp().apply {
            extMsg = JSONObject().put("payStatus", false).toString()
        }
        else -> null
    }?.apply {
        errCode = BaseResp.ErrCode.ERR_OK
        transaction = req.transaction
    }

    private class Api(private var handler: IWXAPIEventHandler?) : IWXAPI {
        private val main = Handler(Looper.getMainLooper())

        override fun registerApp(appId: String?) = true
        override fun registerApp(appId: String?, flags: Long) = true
        override fun unregisterApp() {}
        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?) = false
        override fun isWXAppInstalled() = true
        override fun getWXAppSupportAPI() = 0
        override fun openWXApp() = false
        override fun sendReq(req: BaseReq?): Boolean {
            val resp = req?.let { answer(it) } ?: return false
            main.post { handler?.onResp(resp) }
            return true
        }
        override fun sendResp(resp: BaseResp?) = false
        override fun detach() {
            handler = null
        }
        override fun setLogImpl(log: ILog?) {}
    }
}
