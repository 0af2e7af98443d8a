/*
 * Handles WeChat sign-in as the event handler of its own WeChat API object. login shows a loading
 * state and sends an auth request, and WeChat's reply arrives in onResp. For a successful reply,
 * the code is exchanged on the IO dispatcher for an access token and then the profile. The
 * resulting pair goes to WechatLoginCallback, which also receives cancels and errors along with a
 * code.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.login.callback.LoginFailureAction
import app.login.callback.LoginSuccessAction
import app.pay.WechatLoginCallback
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.module.base.AhzyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lc.ServiceLocator
import wechat.WeChatApp

/** WeChat sign-in: WeChat's auth code → WeChat token and profile → the app's own login. */
class WeChatLoginViewModel(app: Application) : AhzyViewModel(app), IWXAPIEventHandler {

    /** The sign-in result: (success, user, error code, message). */
    var loginCallback: ((Boolean, User?, Int?, String?) -> Unit)? = null

    /** The user ticked the agreement. */
    val agreed = MutableLiveData(false)

    private val api: IWXAPI = WeChatApp.createWXAPI(app, WX_APP_ID, this)

    fun dismissDialog() {
        hideLoading()
    }

    fun login() {
        showLoading("登录中")
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        // A false return means the request was not handed to WeChat, and this is reported at once
        // with code 10001.
        if (!api.sendReq(req)) LoginFailureAction(this)(false, null, 10001, "请先安装微信")
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Any reply that is not an auth response is ignored.
        val auth = resp as? SendAuth.Resp ?: return
        val callback = WechatLoginCallback(LoginSuccessAction(this), app)
        if (auth.errCode != BaseResp.ErrCode.ERR_OK) {
            callback(false, null, auth.errCode, Throwable(auth.errStr ?: "登录已取消"))
            return
        }
        execute {
            withContext(Dispatchers.IO) {
                val moshi = ServiceLocator.get(Moshi::class.java)
                // The token comes first because the profile request needs its access_token and
                // openid. A null parse result throws here, and a missing openid is sent as an
                // empty string.
                val token = moshi.adapter(WxTokenBean::class.java).fromJson(WeChatApp.accessToken(WX_APP_ID, auth.code))!!
                val info = moshi.adapter(WxUserInfoBean::class.java).fromJson(WeChatApp.userInfo(token.access_token, token.openid ?: ""))!!
                Pair(token, info)
            }
        }.onSuccess {
            callback(true, it, null, null)
        }.onError {
            // Any exception during the exchange is reported with code 10000, which differs from
            // WeChat's errCode above and from 10001 in login.
            callback(false, null, 10000, it)
        }
    }

    override fun onCleared() {
        api.detach()
        super.onCleared()
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
    }
}
