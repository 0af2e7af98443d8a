/*
 * Places an Alipay order through the Huifu endpoint of AhzyApi and hands the returned order to the
 * registered Alipay client. pay first sends a PayOrderReq with payType HUIFU_PAY_ALIPAY. On HTTP
 * 401 it logs out and may log in again by device number, and on 424 it refreshes the stored auth
 * token. In either case, if recovery succeeds, it sends the same request once more. Any exception
 * that escapes is logged and reported through the callback with code 10000. The SDK result arrives
 * in AlipayResultCallback, which forwards the order to PayResultHandler or reports failure with
 * the SDK's code.
 */
package app.pay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.HuifuPayOrderResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import lc.ServiceLocator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.AppLogger
import retrofit2.HttpException

object HuifuAlipayPayer {
    /**
     * Failures before the SDK is started reach callback from inside this method. Otherwise
     * callback is handed to AlipayResultCallback and called from there.
     */
    suspend fun pay(
        price: Double,
        activity: Activity,
        goodName: String,
        callback: (payOK: Boolean, errorCode: Int?, errorMsg: String?) -> Unit,
        app: Application,
        goodId: Long,
        user: User,
        reducedSwitch: Boolean?,
        extraInfo: Map<String, Any>
    ) {
        try {
            // The same ahzyApi serves the first request, both retries and the later result
            // handling.
            val ahzyApi = ServiceLocator.get<AhzyApi>(AhzyApi::class.java, null, null)
            var huifuPayOrder: HuifuPayOrderResp? = null
            // runCatching catches any Throwable from the first request. Non-HTTP errors give a
            // null when subject below, so they fall to the else branch and are rethrown.
            runCatching {
                val channel = AhzyAccountManager.instance.getUmengChannel(app)
                // The same PayOrderReq is built again in the 401 and 424 retries, so any change to
                // the request must be made in all three places.
                ahzyApi.placeHuifuPayOrder(
                    PayOrderReq(
                        channel = channel,
                        id = goodId,
                        packetId = user.packetId,
                        realPrice = price,
                        reducedSwitch = reducedSwitch,
                        payType = "HUIFU_PAY_ALIPAY",
                        extraInfo = extraInfo
                    )
                )
            }.onSuccess { huifuPayOrderResp ->
                huifuPayOrder = huifuPayOrderResp
            }.onFailure { throwable ->
                when ((throwable as? HttpException)?.code()) {
                    // 未登录的处理
                    401 -> {
                        val application = ServiceLocator.get<Application>(Application::class.java, null, null)
                        AhzyAccountManager.instance.logout(application)
                        // Each throw in this when rethrows the original 401 exception out of
                        // onFailure to the outer catch. That skips the retry below, and the caller
                        // gets code 10000.
                        when (AhzyAccountManager.instance.fetchLastLoginType()) {
                            LoginType.WECHAT_LOGIN,
                            LoginType.WECHAT_REG,
                            LoginType.WECHAT_PROGRAM_LOGIN,
                            LoginType.WECHAT_PROGRAM_REG -> {
                                WeChatLoginActivity.start(application)
                                // The login screen is opened but this payment still fails; nothing
                                // here retries it after the user logs in.
                                throw throwable
                            }

                            LoginType.DEVICE_NUM_LOGIN -> {
                                if (AhzyAccountManager.config.deviceLoginEnabled) {
                                    var loggedIn = false
                                    // loggedIn is read as soon as loginByDeviceNum returns, so the
                                    // retry goes ahead only if the callback has already run with
                                    // ok true by then.
                                    AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                                        loggedIn = ok
                                    }
                                    if (!loggedIn) {
                                        throw throwable
                                    }
                                } else {
                                    throw throwable
                                }
                            }

                            LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                                if (AhzyAccountManager.config.deviceLoginEnabled) {
                                    var loggedIn = false
                                    AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                                        loggedIn = ok
                                    }
                                    if (!loggedIn) {
                                        throw throwable
                                    }
                                } else {
                                    // With device login off, this type falls back to the login
                                    // screen instead of just failing.
                                    WeChatLoginActivity.start(application)
                                    throw throwable
                                }
                            }
                        }

                        // Reached after a device login that set loggedIn, or when the last login
                        // type matches none of the branches above.
                        val channel = AhzyAccountManager.instance.getUmengChannel(app)
                        // This retry is outside runCatching, so a second 401 is not handled again.
                        // Any failure goes straight to the outer catch.
                        huifuPayOrder = ahzyApi.placeHuifuPayOrder(
                            PayOrderReq(
                                channel = channel,
                                id = goodId,
                                packetId = user.packetId,
                                realPrice = price,
                                reducedSwitch = reducedSwitch,
                                payType = "HUIFU_PAY_ALIPAY",
                                extraInfo = extraInfo
                            )
                        )
                    }
                    // 鉴权显示需要刷新token
                    424 -> {
                        val application = ServiceLocator.get<Application>(Application::class.java, null, null)
                        // The token info is stored as JSON in the preferences file named after the
                        // package, under the key sp_auth_token_info.
                        val sp = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
                        val authTokenInfoStr = sp.getString("sp_auth_token_info", null)
                        if (authTokenInfoStr == null) {
                            throw throwable
                        } else {
                            val moshi = ServiceLocator.get<Moshi>(Moshi::class.java, null, null)
                            val adapter = moshi.adapter(AuthTokenInfo::class.java)
                            // Malformed JSON makes Moshi throw, which also ends in the outer catch
                            // with code 10000.
                            val authTokenInfo = adapter.fromJson(authTokenInfoStr)
                            if (authTokenInfo == null) {
                                throw throwable
                            }
                            // A null result is treated as a failed refresh, and the original 424
                            // exception is rethrown.
                            val refreshedAuthToken = AhzyAccountManager.instance.refreshAuthToken(
                                application,
                                authTokenInfo.refresh_token
                            )
                            if (refreshedAuthToken == null) {
                                throw throwable
                            } else {
                                val channel = AhzyAccountManager.instance.getUmengChannel(app)
                                huifuPayOrder = ahzyApi.placeHuifuPayOrder(
                                    PayOrderReq(
                                        channel = channel,
                                        id = goodId,
                                        packetId = user.packetId,
                                        realPrice = price,
                                        reducedSwitch = reducedSwitch,
                                        payType = "HUIFU_PAY_ALIPAY",
                                        extraInfo = extraInfo
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        throw throwable
                    }
                }
            }

            // payPrice prefers the server's transAmt over the caller's price. For example, with
            // transAmt null and price 12.5, 12.5f is sent to the SDK and to the result handler.
            huifuPayOrder!!.let { order ->
                val payPrice = order.transAmt?.toFloat() ?: price.toFloat()
                // With no client set, nothing is paid and the caller gets code 10001.
                val client = AhzyAccountManager.huifuAliPayClient
                    ?: return callback(false, 10001, "please register alipay plugin first!!!")
                // A missing orderId makes the !! throw a NullPointerException, caught below and
                // reported as code 10000 with its message.
                client.startAliPay(
                    activity,
                    goodName,
                    payPrice,
                    order.orderId!!,
                    AlipayResultCallback(
                        callback,
                        ahzyApi,
                        order,
                        payPrice,
                        goodId,
                        app
                    )
                )
            }
        } catch (e: Exception) {
            // Only Exception is caught here; a rethrown Throwable that is not an Exception leaves
            // pay uncaught.
            AppLogger.error(e, "alipay error")
            AhzyAccountManager.instance.logError("huifu_alipay", e)
            // For a RetrofitException the message comes from the server response's msg, which may
            // be null.
            if (e is RetrofitException) {
                callback.invoke(false, 10000, e.commonResponse?.msg)
            } else {
                callback.invoke(false, 10000, e.message)
            }
        }
    }

    /**
     * Passed to startAliPay as its result callback; it carries everything PayResultHandler needs,
     * including the payPrice actually sent.
     */
    class AlipayResultCallback(
        private val callback: (payOK: Boolean, errorCode: Int?, errorMsg: String?) -> Unit,
        private val ahzyApi: AhzyApi,
        private val huifuPayOrder: HuifuPayOrderResp,
        private val payPrice: Float,
        private val goodId: Long,
        private val app: Application
    ) :
        Function3<Boolean, String?, String, Unit> {
        /**
         * Only the code is checked; isSuccess is ignored.
         */
        override fun invoke(isSuccess: Boolean, msg: String?, code: String) {
            // 仅 8000 和 3 继续处理订单结果，其余均回调失败
            if (code == "8000" || code == "3") {
                // Each accepted result gets a fresh MainScope, so PayResultHandler runs in a
                // coroutine on the main dispatcher after invoke returns.
                MainScope().launch {
                    PayResultHandler(
                        ahzyApi = ahzyApi,
                        huifuPayOrder = huifuPayOrder,
                        payPrice = payPrice,
                        goodId = goodId,
                        app = app,
                        callback = callback
                    )
                }
            } else {
                // The Throwable only wraps msg so the failure can be logged under the same
                // huifu_alipay tag as pay's errors.
                AhzyAccountManager.instance.logError("huifu_alipay", Throwable(msg))
                // The SDK's code string becomes errorCode; a non-numeric code makes toInt throw a
                // NumberFormatException here.
                callback.invoke(false, code.toInt(), msg)
            }
        }
    }
}
