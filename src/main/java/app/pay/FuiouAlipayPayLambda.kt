/*
 * Places a Fuiou Alipay order for one good and reports the outcome through callback. pay() builds
 * a PayOrderReq from the constructor values and the account manager's channel, then sends it
 * through AhzyApi. A 401 failure logs the user out, then either opens the WeChat login screen or
 * logs in by device number and retries once, depending on the last login type. A 424 failure
 * refreshes the stored auth token and retries once. If the order is created without an exception,
 * callback gets false with code 10001; an exception instead reaches callback with code 10000.
 */
package app.pay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.FuiouPayOrderResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import lc.ServiceLocator
import logging.AppLogger
import retrofit2.HttpException

/**
 * reducedSwitch and extraInfo go into the order request unchanged, null included. callback
 * receives a success flag, an optional error code and an optional message.
 */
class FuiouAlipayPayLambda(
    val activity: Activity,
    val goodName: String,
    val price: Double,
    val callback: (success: Boolean, errCode: Int?, errMsg: String?) -> Unit,
    val app: Application,
    val goodId: Long,
    val user: User,
    val reducedSwitch: Boolean?,
    val extraInfo: Map<String, Any>?
) {

    /**
     * Outcomes are reported through callback rather than thrown: the outer catch turns any
     * Exception into code 10000.
     */
    suspend fun pay() {
        try {
            val service = ServiceLocator.get(AhzyApi::class.java, null, null)
            val manager = AhzyAccountManager

            // This is a local function so that each retry after re-login or token refresh sends
            // the same request again. The channel is read anew on every call.
            suspend fun createPayOrder(): FuiouPayOrderResp =
                service.createFuiouPayOrder(
                    PayOrderReq(
                        manager.getUmengChannel(app),
                        null,
                        goodId,
                        user.packetId,
                        price,
                        reducedSwitch = reducedSwitch,
                        payType = "FUIOU_PAY",
                        extraInfo = extraInfo
                    )
                )

            // runCatching catches every failure, including non-HTTP ones. Those fall to the last
            // branch and are rethrown so they reach the outer catch.
            runCatching { createPayOrder() }.getOrElse {
                if (it is HttpException && it.code() == 401) {
                    // Unauthorized: log out, then log in again according to the last login type
                    val application = ServiceLocator.get(Application::class.java, null, null)
                    manager.logout(application)
                    when (manager.fetchLastLoginType()) {
                        LoginType.WECHAT_LOGIN,
                        LoginType.WECHAT_REG,
                        LoginType.WECHAT_PROGRAM_LOGIN,
                        LoginType.WECHAT_PROGRAM_REG -> {
                            WeChatLoginActivity.start(application)
                            throw it
                        }

                        LoginType.DEVICE_NUM_LOGIN -> {
                            // With device login disabled, the original 401 is rethrown without any
                            // login attempt.
                            if (!AhzyAccountManager.config.deviceLoginEnabled) {
                                throw it
                            }
                            // reTry is read as soon as loginByDeviceNum returns, so a retry
                            // happens only if the callback has set it to true by then.
                            var reTry = false
                            // Retried only after a successful login.
                            manager.loginByDeviceNum { ok, _ -> reTry = ok }
                            if (!reTry) {
                                throw it
                            }
                            // A failure of this second attempt is not caught here and goes
                            // straight to the outer catch.
                            createPayOrder()
                        }

                        LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                            if (!AhzyAccountManager.config.deviceLoginEnabled) {
                                // Unlike DEVICE_NUM_LOGIN, this type with device login disabled
                                // also opens the login screen before failing.
                                WeChatLoginActivity.start(application)
                                throw it
                            }
                            var reTry = false
                            manager.loginByDeviceNum { ok, _ -> reTry = ok }
                            if (!reTry) {
                                throw it
                            }
                            createPayOrder()
                        }
                    }
                } else if (it is HttpException && it.code() == 424) {
                    //token失效
                    val context: Context = ServiceLocator.get(Application::class.java, null, null)
                    // The refresh token comes from AuthTokenInfo JSON stored under
                    // sp_auth_token_info, in private preferences named after the package. A
                    // missing entry or a null parse result rethrows the 424. A parse exception
                    // instead reaches the outer catch.
                    val authTokenInfo = context
                        .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                        .getString("sp_auth_token_info", null)
                        ?.let { json ->
                            ServiceLocator.get(Moshi::class.java, null, null)
                                .adapter(AuthTokenInfo::class.java)
                                .fromJson(json)
                        }
                        ?: throw it
                    // A null result from refreshAuthToken counts as a failed refresh, so the 424
                    // is rethrown.
                    if (manager.refreshAuthToken(context, authTokenInfo.refresh_token) == null) {
                        throw it
                    }
                    createPayOrder()
                } else {
                    throw it
                }
            }
            // No Fuiou pay client is registered: the order cannot be paid.
            callback(false, 10001, "please register fuiou plugin first!!!")
        } catch (e: Exception) {
            // Each failure is both logged locally and recorded under fuiou_alipay before callback
            // runs.
            AppLogger.error(e, "alipay error")
            AhzyAccountManager.logError("fuiou_alipay", e)
            // For a RetrofitException the message comes from the server's commonResponse, which
            // may be null. Other exceptions pass their own message.
            when (e) {
                is RetrofitException -> {
                    callback(false, 10000, e.commonResponse?.msg)
                }
                else -> {
                    callback(false, 10000, e.message)
                }
            }
        }
    }

}
