/*
 * Creates an Alipay order on the server, then pulls out_trade_no from the order body, runs the
 * Alipay plugin check and, only if the check succeeds, queries the transaction and records the
 * payment. Order creation is wrapped in runCatching, so a failure can be sorted by HTTP status. A
 * 401 or 424 gets one recovery attempt: logging in again or refreshing the token, then reordering.
 * Any other error is rethrown into the outer catch. Every path ends in a callback call, with
 * errCode 10000 on failure or the plugin check's own code.
 */
package app.pay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lc.ServiceLocator
import logging.AppLogger
import retrofit2.HttpException
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 使用协程实现的支付宝支付
 * @param price 商品价格
 * @param goodId 商品id
 * @param app Application 对象即可
 * @param callback 支付成功失败的回调
 * @param reducedSwitch 意义不明的一个字段, 下单时提交给服务端
 * @param extraInfo 下单时提交给服务端的一些附带信息
 * @param activity Activity
 */
class AlipayPayCoroutine(
    private val user: User,
    private val price: Double,
    private val goodId: Long,
    private val app: Application,
    private val callback: (ok: Boolean, errCode: Int?, errMsg: String?) -> Unit,
    private val reducedSwitch: Boolean?,
    private val extraInfo: Map<String, Any>,
    private val activity: Activity
) {

    /**
     * Runs in the caller's coroutine, and only the plugin check is moved to Dispatchers.IO. Each
     * reorder after recovery is a single attempt that runCatching does not cover, so its failure
     * goes straight to the outer catch.
     */
    suspend fun pay() {
        try {

            val api = ServiceLocator.get(AhzyApi::class.java, null, null)
            val ahzyAccountManager = AhzyAccountManager

            // 获取到 out_trade_no
            // fuck, out_trade_no 隐藏在了 order.body 里面!!!
            val orderResult = runCatching {
                // The same PayOrderReq is rebuilt in four places, so a change to its fields has to
                // be made in each of them.
                api.createAlipayOrder(
                    PayOrderReq(
                        ahzyAccountManager.getUmengChannel(app),
                        null,
                        goodId,
                        user.packetId,
                        price,
                        reducedSwitch = reducedSwitch,
                        extraInfo = extraInfo
                    )
                )
            }

            // Any error that is not an HttpException with status 401 or 424 is rethrown unchanged
            // by the last branch.
            val orderError = orderResult.exceptionOrNull()
            val order = if (orderError == null) {
                orderResult.getOrThrow()
            } else if ((orderError as? HttpException)?.code() == 401) {
                // 登录失效: 清除登录信息后按登录方式重新登录, 成功则重新下单
                val application = ServiceLocator.get(Application::class.java, null, null)
                ahzyAccountManager.logout(application)
                // Recovery depends on how the user last logged in. Device-number login is retried
                // only when the config enables it; otherwise the payment fails with the original
                // 401.
                when (ahzyAccountManager.fetchLastLoginType()) {
                    LoginType.DEVICE_NUM_LOGIN -> {
                        // With device login disabled there is no automatic way back, so the
                        // original error reaches the catch and the callback gets code 10000.
                        if (!ahzyAccountManager.config.deviceLoginEnabled) {
                            throw orderError
                        }
                        var loginSuccess = false
                        // loginByDeviceNum reports before it returns; the retry runs only after a
                        // successful login.
                        ahzyAccountManager.loginByDeviceNum { ok, _ -> loginSuccess = ok }
                        if (!loginSuccess) {
                            throw orderError
                        }
                        api.createAlipayOrder(
                            PayOrderReq(
                                ahzyAccountManager.getUmengChannel(app),
                                null,
                                goodId,
                                user.packetId,
                                price,
                                reducedSwitch = reducedSwitch,
                                extraInfo = extraInfo
                            )
                        )
                    }
                    // When device login is enabled this behaves like the case above. When it is
                    // disabled, it opens the WeChat login screen before failing.
                    LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                        if (ahzyAccountManager.config.deviceLoginEnabled) {
                            var loginSuccess = false
                            ahzyAccountManager.loginByDeviceNum { ok, _ -> loginSuccess = ok }
                            if (!loginSuccess) {
                                throw orderError
                            }
                            api.createAlipayOrder(
                                PayOrderReq(
                                    ahzyAccountManager.getUmengChannel(app),
                                    null,
                                    goodId,
                                    user.packetId,
                                    price,
                                    reducedSwitch = reducedSwitch,
                                    extraInfo = extraInfo
                                )
                            )
                        } else {
                            // The WeChat screen is started from the Application context, and the
                            // payment still ends with the original error.
                            WeChatLoginActivity.start(application)
                            throw orderError
                        }
                    }
                    else -> {
                        WeChatLoginActivity.start(application)
                        throw orderError
                    }
                }
            } else if ((orderError as? HttpException)?.code() == 424) {
                // 用保存的 refresh_token 刷新 token 后重新下单
                val context: Context = ServiceLocator.get(Application::class.java, null, null)
                // The token is stored as JSON under sp_auth_token_info in the preferences file
                // named after the package. A malformed value makes fromJson throw, which also ends
                // in the catch.
                val tokenJson = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                    .getString("sp_auth_token_info", null)
                val authTokenInfo = if (tokenJson != null) {
                    ServiceLocator.get(Moshi::class.java, null, null)
                        .adapter(AuthTokenInfo::class.java)
                        .fromJson(tokenJson)
                } else {
                    null
                }
                if (authTokenInfo == null) {
                    throw orderError
                }
                // A null result from refreshAuthToken counts as a failed refresh and rethrows the
                // original 424.
                ahzyAccountManager.refreshAuthToken(context, authTokenInfo.refresh_token)?.let {
                    api.createAlipayOrder(
                        PayOrderReq(
                            ahzyAccountManager.getUmengChannel(app),
                            null,
                            goodId,
                            user.packetId,
                            price,
                            reducedSwitch = reducedSwitch,
                            extraInfo = extraInfo
                        )
                    )
                } ?: throw orderError
            } else {
                throw orderError
            }

            // 使用正则匹配, 得到 out_trade_no
            val pattern: Pattern = Pattern.compile("out_trade_no%22%3A%22(.*?)%22%2C%22")
            // The pattern matches the key inside a percent-encoded JSON string, where %22 is a
            // quote, %3A a colon and %2C a comma. The lazy group stops at the first %22%2C%22. For
            // example, a body holding out_trade_no%22%3A%22A1B2%22%2C%22 yields A1B2.
            val matcher: Matcher = pattern.matcher(order.body)
            if (!matcher.find()) {
                // An Exception, so the catch below reports it through callback.
                throw IllegalStateException("out_trade_no not find")
            }
            // Group 1 is always set once find succeeds, which is what lets the later !! hold.
            val outTradeNo = matcher.group(1)

            // 检测支付宝插件
            val result = withContext(Dispatchers.IO) {
                // The check receives the whole order response, not just outTradeNo.
                AlipayPluginCheck(
                    activity = activity,
                    alipayOrder = order
                ).check()
            }

            // 支付未成功, 记录错误并回调
            if (!result.first) {
                // The check's message becomes both the logged Throwable's message and the
                // callback's errMsg, and its code is passed through as errCode.
                ahzyAccountManager.logError("alipay", Throwable(result.second?.second))
                callback
                    .invoke(false, result.second?.first, result.second?.second)
                return
            }

            // The transaction is queried only after a successful check, following a fixed
            // half-second pause.
            delay(500)

            // 查询结果
            val queryResult = api.queryAlipayTransaction(
                packetId = user.packetId.toString(),
                outTradeNo = outTradeNo!!
            )

            if (queryResult) {
                // 金额以分为单位上报
                val payAmount = Math.round(price * 100).toInt()
                ahzyAccountManager.uploadUserPay(payAmount)

                // This runs only when the query confirms the payment. The success callback fires
                // after the upload, the event log and the user info refresh.
                ahzyAccountManager.logPayEvent(outTradeNo, goodId.toString(), "支付宝")
                ahzyAccountManager.refreshUserInfo(app)

                callback.invoke(true, null, null)
            } else {
                // 未查询到支付成功
                callback.invoke(false, 10000, null)
            }

        } catch (e: Exception) {
            // This catches the rethrown order errors, the missing out_trade_no and any failing API
            // call. All of them report code 10000.
            AppLogger.error(e, "alipay error")
            val ahzyAccountManager = AhzyAccountManager
            ahzyAccountManager.logError("alipay", e)
            // A RetrofitException carries the server's own message in commonResponse, which may be
            // null, so errMsg can be null.
            if (e is RetrofitException) {
                callback.invoke(false, 10000, e.commonResponse?.msg)
            } else {
                callback.invoke(false, 10000, e.message)
            }
        }
    }

    /**
     * Built with the activity and the full order response, and run by pay on Dispatchers.IO.
     */
    class AlipayPluginCheck(private val activity: Activity, private val alipayOrder: AlipayOrderResp) {
        /**
         * The first value is success. The second holds an error code and message, and pay reads it
         * only when the first value is false.
         */
        suspend fun check(): Pair<Boolean, Pair<Int, String>?> {
            // 没有可用的支付宝插件, 无法发起支付
            return Pair(false, Pair(10001, "please register alipay plugin first!!!"))
        }
    }
}
