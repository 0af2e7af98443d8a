/*
 * Creates a Fuiou WeChat-pay order for one good through the app's API and reports the outcome
 * through one callback that takes a success flag, an error code and a message. pay() sends the
 * request built by buildPayOrderReq. An HTTP 424 failure triggers one token refresh and one
 * resend. A 401 failure logs the user out and then either opens WeChat login or logs in again by
 * device number and resends. Errors that are not recovered end in the catch block with code 10000,
 * and a send that goes through reaches the 10001 callback.
 */
package app.pay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import logging.AppLogger
import lc.ServiceLocator
import retrofit2.HttpException

/**
 * Each instance holds the data for one order. pay() is a suspend function, so it must run inside a
 * coroutine, and every outcome is reported through callback.
 */
class FuiouWepayOrderCoroutine(
    private val activity: Activity,
    private val goodName: String,
    private val price: Double,
    private val callback: (isSuccess: Boolean, errCode: Int?, msg: String?) -> Unit,
    private val app: Application,
    private val goodId: Long,
    private val user: User,
    private val reducedSwitch: Boolean?,
    private val extraInfo: Map<String, Any>?,
) {

    /**
     * A new request is built for each send, so a resend after a token refresh or a re-login
     * carries the same good, packet, price, discount switch and extra info. The channel comes from
     * the account manager, the second argument is left null, and payType fixes the Fuiou WeChat
     * method.
     */
    private fun buildPayOrderReq(ahzyAccountManager: AhzyAccountManager): PayOrderReq {
        return PayOrderReq(
            ahzyAccountManager.getUmengChannel(app),
            null,
            goodId,
            user.packetId,
            price,
            reducedSwitch = reducedSwitch,
            payType = "FUIOU_PAY_WECHAT",
            extraInfo = extraInfo,
        )
    }

    suspend fun pay() {
        try {
            val ahzyApi: AhzyApi = ServiceLocator.get(AhzyApi::class.java, null, null)
            val ahzyAccountManager = AhzyAccountManager

            // runCatching keeps the first failure as ex, so each recovery branch can rethrow that
            // original error. onFailure runs only when the first send threw.
            val apiResult = kotlin.runCatching {
                ahzyApi.createFuiouPayOrder(buildPayOrderReq(ahzyAccountManager))
            }
            apiResult.onFailure { ex ->
                val exception = ex as? HttpException
                // An error that is not an HttpException gives a null code and falls to the else
                // branch, which rethrows it. retryResult stays null when recovery is not possible.
                // An exception thrown by a resend itself goes straight to the outer catch.
                val retryResult = when {
                    // token失效重试
                    exception?.code() == 424 -> {
                        val app = ServiceLocator.get(Application::class.java, null, null)
                        // The stored token is a JSON string in the preferences file named after
                        // the package. A missing key or a parse that yields null leaves token
                        // null, so no refresh is tried.
                        val sp = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
                        val token = sp.getString("sp_auth_token_info", null)
                            ?.let {
                                ServiceLocator.get(Moshi::class.java, null, null)
                                    .adapter(AuthTokenInfo::class.java).fromJson(it)
                            }
                        if (token != null) {
                            val authOrNull =
                                ahzyAccountManager.refreshAuthToken(app, token.refresh_token)
                            if (authOrNull != null) {
                                ahzyApi.createFuiouPayOrder(buildPayOrderReq(ahzyAccountManager))
                            } else null
                        } else null
                    }

                    // 用户未登录重试
                    exception?.code() == 401 -> {
                        val app = ServiceLocator.get(Application::class.java, null, null)
                        // The user is logged out before any re-login, and the last login type then
                        // picks the recovery path.
                        ahzyAccountManager.logout(app)
                        when (ahzyAccountManager.fetchLastLoginType()) {
                            LoginType.WECHAT_LOGIN,
                            LoginType.WECHAT_REG,
                            LoginType.WECHAT_PROGRAM_LOGIN,
                            LoginType.WECHAT_PROGRAM_REG -> {
                                WeChatLoginActivity.start(app)
                                // The WeChat login screen is only opened here. The payment is not
                                // retried, and the caller still receives the original failure.
                                throw ex
                            }

                            LoginType.DEVICE_NUM_LOGIN -> {
                                // DEVICE_NUM_LOGIN re-logs in only when deviceLoginEnabled is true.
                                // DEVICE_NUM_WECHAT_LOGIN below does the opposite and sends the user to
                                // WeChat login when it is false.
                                if (!AhzyAccountManager.config.deviceLoginEnabled) {
                                    throw ex
                                }
                                var loggedIn = false
                                ahzyAccountManager.loginByDeviceNum(
                                    successCallback = { success, _ ->
                                        loggedIn = success
                                    }
                                )
                                // The order is recreated only if the callback set loggedIn to true
                                // before this check.
                                if (loggedIn) {
                                    ahzyApi.createFuiouPayOrder(buildPayOrderReq(ahzyAccountManager))
                                } else null
                            }

                            LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                                if (AhzyAccountManager.config.deviceLoginEnabled) {
                                    var loggedIn = false
                                    ahzyAccountManager.loginByDeviceNum(
                                        successCallback = { success, _ ->
                                            loggedIn = success
                                        }
                                    )
                                    if (loggedIn) {
                                        ahzyApi.createFuiouPayOrder(buildPayOrderReq(ahzyAccountManager))
                                    } else null
                                } else {
                                    WeChatLoginActivity.start(app)
                                    throw ex
                                }
                            }
                        }
                    }

                    else -> throw ex
                }
                // Each case that was not recovered (no stored token, a failed refresh or a failed
                // device login) becomes the original exception, so the caller sees the first
                // error.
                if (retryResult == null) throw ex
            }
            // No Fuiou pay client is registered: the order cannot be paid.
            callback(false, 10001, "please register fuiou plugin first!!!")
        } catch (e: Exception) {
            // Every thrown path, including rethrown originals and failed resends, is logged twice:
            // once through AppLogger and once through logError under the fuiou_wepay tag.
            AppLogger.error(e, "wepay error")
            AhzyAccountManager.logError("fuiou_wepay", e)
            // A RetrofitException reports the server's message. Other exceptions report their own.
            // Every failure passes 10000 as the error code.
            if (e is RetrofitException) {
                callback.invoke(false, 10000, e.commonResponse?.msg)
            } else {
                callback.invoke(false, 10000, e.message)
            }
        }
    }
}
