/*
 * Turns a WeChat auth result into an app login. When the result succeeds with both token and user
 * info, a main-scope coroutine sends the login request under basic auth, stores the session,
 * switches the shared authorization header to the new token and reports the user. Otherwise the
 * error is logged and passed on. A finally block puts back a stored token if the header is still
 * basic.
 */
package app.pay

import android.app.Application
import android.content.Context
import app.auth.SessionStore
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.net.AhzyApi
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.squareup.moshi.Moshi
import crypto.CryptoUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lc.ServiceLocator
import logging.AppLogger
import org.json.JSONObject
import session.SessionHeaders
import device.DeviceIdHelper
import java.util.Locale

class WechatLoginCallback(private val callback: (success: Boolean, User?, errorCode: Int?, errorMsg: String?) -> Unit, private val app: Application) : (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit {

    override fun invoke(success: Boolean, result: Pair<WxTokenBean, WxUserInfoBean>?, errorCode: Int?, error: Throwable?) {
        val wxTokenBean = result?.first
        val wxUserInfoBean = result?.second
        // All three conditions are required; a success with a missing token or missing user info
        // falls to the error branch, along with whatever errorCode and error came in.
        if (success && wxTokenBean != null && wxUserInfoBean != null) {
            MainScope().launch {
                try {
                    // SessionHeaders is a shared map, so any other request sent while this is set
                    // also carries basic auth.
                    SessionHeaders.headers["Authorization"] = AhzyAccountManager.BASIC_AUTH

                    val req = LoginReq(
                        code = wxTokenBean.access_token,
                        channel = AhzyAccountManager.instance.getUmengChannel(app),
                        device_number = CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app)),
                        loginId = wxTokenBean.openid,  // 应用内的唯一用户标识
                        package_sha = CryptoUtil.desEncrypt((app as IAhzyParamsProvider).getPacketSha()),
                        login_type = "WECHAT",
                        open_id = wxTokenBean.unionid,  // 跨应用或者跨开发者账号的唯一用户标识
                        version_code = (app as IAhzyParamsProvider).getVersionCode(),
                        nick_name = wxUserInfoBean.nickname ?: "",
                        head_portrait_url = wxUserInfoBean.headimgurl ?: "",
                    )
                    val ahzyApi = ServiceLocator.get(AhzyApi::class.java, null, null)
                    // loginId is the token's openid, so the !! fails only if that is null; a null
                    // response becomes an exception handled below.
                    val resp = ahzyApi.login(req, req.loginId!!)
                        ?: throw Exception("no user manage proxy")
                    val user = resp.user_info!!
                    val tokenInfo = AuthTokenInfo.copyFromLoginResp(resp)
                    user.loginType.postValue("WECHAT")
                    SessionStore.saveLogin(app, user, tokenInfo)
                    // Replacing the basic value here means the finally block sees a non-basic
                    // header and leaves it alone.
                    SessionHeaders.headers["Authorization"] = tokenInfo.finalToken()

                    // The register event is uploaded only when consumeFirstLogin returns true.
                    if (SessionStore.consumeFirstLogin(app)) {
                        AhzyAccountManager.uploadUserRegister("WECHAT")
                    }
                    val loginType = LoginType.WECHAT_LOGIN
                    SensorsDataAPI.sharedInstance().track("AppLogin", JSONObject().apply {
                        put("login_type", "wechat")
                    })
                    AhzyAccountManager.saveLastLoginType(loginType)
                    callback.invoke(true, user, null, null)
                } catch (e: Exception) {
                    AppLogger.error(e, "login fail")
                    AhzyAccountManager.instance.logError("wechat_login", e)
                    // Any failure in the try block, including a missing user_info, reports code
                    // 10000 with the exception message.
                    callback.invoke(false, null, 10000, e.message)
                } finally {
                    // Fall back to the stored token if the basic header is still in place
                    if (SessionHeaders.headers["Authorization"] == AhzyAccountManager.BASIC_AUTH) {
                        // Reached only when login did not replace the header; reads saved token
                        // JSON from the package-named preferences and sets the header to its final
                        // token, or null if nothing is stored.
                        val sharedPreferences = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
                        val authTokenInfo = sharedPreferences.getString("sp_auth_token_info", null)?.let {
                            ServiceLocator.get(Moshi::class.java, null, null).adapter(AuthTokenInfo::class.java).fromJson(it)
                        }
                        SessionHeaders.headers["Authorization"] = authTokenInfo?.finalToken()
                    }
                }
            }
        } else {
            AhzyAccountManager.instance.logError("wechat_login", error)
            // errorCode and the message pass through unchanged, and either may be null.
            callback.invoke(false, null, errorCode, error?.message)
        }
    }
}
