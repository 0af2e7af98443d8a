/*
 * Places a payment order through AhzyApi, recovers once from a 401 or 424 response by logging in
 * again or refreshing the token, and then hands the order to the registered pay client. The first
 * order call runs inside runCatching so that the HTTP status can be checked. Each recovery branch
 * either rethrows the original error or places the order a second time. Failures reach the caller
 * through callback as false, a code and a message: 10001 when no pay client is set, 10000 for
 * caught exceptions, or the client's own code. Pay-client codes "8000" and "3" pass the order on
 * to ResumeWePayCoroutine on MainScope.
 */
package w

import android.app.Activity
import android.app.Application
import android.content.Context
import app.pay.AhzyAccountManager
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import logging.AppLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lc.ServiceLocator
import retrofit2.HttpException

/**
 * callback receives a success flag, a code and a message. This function only ever calls it with
 * false, and any other outcome is left to ResumeWePayCoroutine.
 */
internal suspend fun wePayCoroutine(
    price: Double,
    activity: Activity,
    goodName: String,
    callback: (Boolean, Int?, String?) -> Unit,
    app: Application,
    goodId: Long,
    user: User,
    reducedSwitch: Boolean?,
    extraInfo: Map<String, Any>?
) {
    try {
        val ahzyApi =
            ServiceLocator.get(AhzyApi::class.java, null, null)
        // The failure is caught here rather than thrown, so the branches below can look at the
        // HTTP status before deciding to retry.
        val payOrderRespResult = runCatching {
            val req =
                PayOrderReq(
                    AhzyAccountManager.instance.getUmengChannel(app),
                    null,
                    goodId,
                    user.packetId,
                    price,
                    reducedSwitch = reducedSwitch,
                    payType = "HUIFU_PAY_WECHAT",
                    extraInfo = extraInfo
                )
            ahzyApi.placeHuifuPayOrder(req)
        }
        val huifuPayOrder = if (payOrderRespResult.isSuccess) {
            payOrderRespResult.getOrThrow()
        } else {
            val error = payOrderRespResult.exceptionOrNull()
            if (error is HttpException && error.code() == 401) {
                // Session expired: log out, log in again with the last login type, then retry
                val application = ServiceLocator.get(Application::class.java, null, null)
                AhzyAccountManager.instance.logout(application)
                val lastType = AhzyAccountManager.instance.fetchLastLoginType()
                // A login type not listed here gets no new login and goes straight to the retry
                // below.
                when (lastType) {
                    LoginType.WECHAT_LOGIN, LoginType.WECHAT_REG, LoginType.WECHAT_PROGRAM_LOGIN, LoginType.WECHAT_PROGRAM_REG -> {
                        WeChatLoginActivity.start(application)
                        // This throw leaves the recovery path, and the outer catch reports it as
                        // code 10000.
                        throw error
                    }

                    LoginType.DEVICE_NUM_LOGIN -> {
                        // 请求登录接口
                        if (!AhzyAccountManager.config.deviceLoginEnabled) {
                            throw error
                        }
                        // The lambda sets this flag, and the check below reads it once the call
                        // returns.
                        var authorized = false
                        // loginByDeviceNum reports before it returns.
                        AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                            authorized = ok
                        }
                        if (!authorized) {
                            throw error
                        }
                    }

                    LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                        if (!AhzyAccountManager.config.deviceLoginEnabled) {
                            WeChatLoginActivity.start(application)
                            throw error
                        }
                        var authorized = false
                        AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                            authorized = ok
                        }
                        if (!authorized) {
                            throw error
                        }
                    }
                }
                // The retry uses the same arguments as the first attempt and happens only once; if
                // it fails, the outer catch handles it.
                val req =
                    PayOrderReq(
                        AhzyAccountManager.instance.getUmengChannel(app),
                        null,
                        goodId,
                        user.packetId,
                        price,
                        reducedSwitch = reducedSwitch,
                        payType = "HUIFU_PAY_WECHAT",
                        extraInfo = extraInfo
                    )
                ahzyApi.placeHuifuPayOrder(req)
            } else if (error is HttpException && error.code() == 424) {
                // Token expired: refresh it with the stored refresh token, then retry
                val context: Context = ServiceLocator.get(Application::class.java, null, null)
                // The token info is read from the SharedPreferences file named after the app's
                // package.
                val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                val authTokenInfoJson: String? =
                    preferences.getString("sp_auth_token_info", null)
                // The stored JSON is parsed with Moshi, and this is null when nothing was saved
                // under the key.
                val storedTokenInfo = authTokenInfoJson?.let {
                    ServiceLocator.get(Moshi::class.java, null, null)
                        .adapter(AuthTokenInfo::class.java).fromJson(it)
                }
                if (storedTokenInfo == null) {
                    throw error
                }
                // The refresh uses the stored refresh_token, and a null result rethrows the
                // original 424 error.
                val authTokenInfo = AhzyAccountManager.instance.refreshAuthToken(
                    context, storedTokenInfo.refresh_token
                )
                if (authTokenInfo == null) {
                    throw error
                }
                val req =
                    PayOrderReq(
                        AhzyAccountManager.instance.getUmengChannel(app),
                        null,
                        goodId,
                        user.packetId,
                        price,
                        reducedSwitch = reducedSwitch,
                        payType = "HUIFU_PAY_WECHAT",
                        extraInfo = extraInfo
                    )
                ahzyApi.placeHuifuPayOrder(req) ?: throw error
            } else {
                // exceptionOrNull is non-null whenever runCatching failed, so any status other
                // than 401 or 424 is rethrown unchanged.
                throw error!!
            }
        }
        // The server amount takes priority, and the requested price is used only when transAmt is
        // null, for example 9.9 becoming 9.9f.
        val payPrice = huifuPayOrder.transAmt ?: price.toFloat()
        // With no client set, no payment starts and the caller gets code 10001.
        val wepayClient = AhzyAccountManager.huifuWePayClient
            ?: return callback(false, 10001, "please register wechat plugin first!!!")
        // A null orderId, originalId or path throws a NullPointerException here, which the catch
        // below reports as code 10000.
        wepayClient.pay(
            activity,
            goodName,
            payPrice,
            huifuPayOrder.orderId!!,
            huifuPayOrder.originalId!!,
            huifuPayOrder.path!!,
            "normal"
        ) { statusCode, msg, code ->
            if (code == "8000" || code == "3") {
                // The pay callback is not a suspend context, so checking the order result is moved
                // into a new coroutine. The caller's callback is passed on instead of being called
                // here.
                MainScope().launch {
                    ResumeWePayCoroutine(
                        ahzyApi,
                        huifuPayOrder,
                        payPrice,
                        goodId,
                        app,
                        callback
                    )
                }
            } else {
                // Any other client code is logged under the "huifu_wepay" tag and passed to the
                // caller as an Int.
                AhzyAccountManager.instance.logError("huifu_wepay", Throwable(msg))
                callback.invoke(false, code.toInt(), msg)
            }
        }
    } catch (e: Exception) {
        AppLogger.error(e, "wepay error")
        AhzyAccountManager.instance.logError("huifu_wepay", e)
        // RetrofitException carries the server message in commonResponse. Other exceptions fall
        // back to their own message.
        if (e is RetrofitException) {
            callback.invoke(false, 10000, e.commonResponse?.msg)
        } else {
            // 其他异常
            callback.invoke(false, 10000, e.message)
        }
    }
}
