/*
 * Creates a WeChat Pay order on the server and hands the returned signing data to the WeChat pay
 * client. The launch lambda builds one PayOrderReq and calls createWeChatOrder. On a 401 it clears
 * the session and re-authenticates according to the last login type. On a 424 it refreshes the
 * stored token. In either case it retries the order at most once. It then builds a WxPayBean and
 * passes a WePayCallback, which continues once the SDK returns. Exceptions thrown anywhere in the
 * flow, including rethrown originals, end in the catch block, which reports them through callback
 * with code 10000.
 */
package app.pay

import android.app.Application
import android.content.Context
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import lc.ServiceLocator
import retrofit2.HttpException

class WePayFlow(
    private val app: Application,
    private val goodId: Long,
    private val user: User,
    private val price: Double,
    private val reducedSwitch: Boolean?,
    private val extraInfo: Map<String, Any>,
    private val callback: (success: Boolean, code: Int?, errMsg: String?) -> Unit,
) {
    /**
     * This is a suspend lambda with a CoroutineScope receiver, so a caller can pass it straight to
     * a coroutine builder. Each run creates a new order.
     */
    val launch: suspend CoroutineScope.() -> Unit = {
        try {
            val ahzyApi = ServiceLocator.get(AhzyApi::class.java, null, null)
            val channel = AhzyAccountManager.instance.getUmengChannel(app)
            // This request is built once and reused unchanged by every retry below, so a retried
            // order carries the same channel, good, packet, price and extra info. The fold result
            // becomes orderResp, which is either the first response or the response of a single
            // retry.
            val orderReq = PayOrderReq(
                channel,
                null,
                goodId,
                user.packetId,
                price,
                reducedSwitch = reducedSwitch,
                extraInfo = extraInfo
            )
            // 10000：接口异常或逻辑异常
            // 10001：没有注册微信插件
            val orderResp =
                runCatching { ahzyApi.createWeChatOrder(orderReq) }.fold(onSuccess = {
                    it
                }, onFailure = {
                    if (it is HttpException && it.code() == 401) {
                        // token过期，需要重新登录
                        val appContext = ServiceLocator.get(Application::class.java, null, null)
                        // The session is cleared on every 401, whatever the last login type is and
                        // whether or not a later retry succeeds.
                        AhzyAccountManager.instance.logout(appContext) // 退出登录清除登录态
                        val type = AhzyAccountManager.instance.fetchLastLoginType()
                        // WeChat login types open the WeChat login page and rethrow the 401.
                        when (type) {
                            // For WeChat-based logins no silent retry happens here. The user is
                            // sent to the login page, and the payment still fails with code 10000
                            // through the catch block.
                            LoginType.WECHAT_LOGIN, LoginType.WECHAT_REG, LoginType.WECHAT_PROGRAM_LOGIN, LoginType.WECHAT_PROGRAM_REG -> {
                                // 跳转到登录
                                WeChatLoginActivity.start(appContext)
                                // 原错误往外抛
                                throw it
                            }

                            // Device-number login needs no user input, so it is tried once and the
                            // order recreated. When device login is disabled in config, the 401 is
                            // rethrown without opening any page.
                            LoginType.DEVICE_NUM_LOGIN -> {
                                // 判断是否打开设备号登录
                                if (!AhzyAccountManager.config.deviceLoginEnabled) {
                                    // 原错误往外抛
                                    throw it
                                }
                                var isSuccess = false
                                AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                                    // 登录结束
                                    isSuccess = ok
                                }
                                // The order is recreated only if the login callback has set
                                // isSuccess to true by the time of this check. A second failure of
                                // createWeChatOrder is not handled here and goes to the outer
                                // catch.
                                if (isSuccess) {
                                    // 重新下单
                                    ahzyApi.createWeChatOrder(orderReq)
                                } else {
                                    // 原错误往外抛
                                    throw it
                                }
                            }

                            // Unlike DEVICE_NUM_LOGIN, when device login is disabled this falls back to the
                            // WeChat login page before rethrowing.
                            LoginType.DEVICE_NUM_WECHAT_LOGIN -> {
                                // 判断是否打开设备号登录
                                if (AhzyAccountManager.config.deviceLoginEnabled) {
                                    var isSuccess = false
                                    AhzyAccountManager.instance.loginByDeviceNum { ok, _ ->
                                        // 登录结束
                                        isSuccess = ok
                                    }
                                    if (isSuccess) {
                                        // 重新下单
                                        ahzyApi.createWeChatOrder(orderReq)
                                    } else {
                                        // 原错误往外抛
                                        throw it
                                    }
                                } else {
                                    // 跳转到登录
                                    WeChatLoginActivity.start(appContext)
                                    // 原错误往外抛
                                    throw it
                                }
                            }
                        }
                    } else if (it is HttpException && it.code() == 424) {
                        // 重新刷新token，然后重试下单
                        val app = ServiceLocator.get(Application::class.java, null, null)
                        // The stored token is read as JSON from the preferences named after the
                        // package. If the key is missing, authTokenInfo is null and the original
                        // 424 is rethrown without any refresh attempt.
                        val sp = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
                        val authTokenStr = sp.getString("sp_auth_token_info", null)
                        val authTokenInfo = if (authTokenStr == null) {
                            null
                        } else {
                            val moshi = ServiceLocator.get(Moshi::class.java, null, null)
                            moshi.adapter(AuthTokenInfo::class.java).fromJson(authTokenStr)
                        }
                        // retriedResp stays null when there is no stored token or refreshAuthToken
                        // returns null. In that case the elvis below rethrows the 424. A non-null
                        // refresh result triggers exactly one new createWeChatOrder call.
                        val retriedResp = if (authTokenInfo == null) {
                            null
                        } else {
                            AhzyAccountManager.instance.refreshAuthToken(app, authTokenInfo.refresh_token)?.let {
                                // 刷新成功，重新下单
                                ahzyApi.createWeChatOrder(orderReq)
                            }
                        }
                        // 原错误往外抛
                        retriedResp ?: throw it
                    } else {
                        // 原错误往外抛
                        throw it
                    }
                })

            // The server's SignMap supplies the WxPayBean fields and is also the orderResp later
            // given to WePayCallback. outTradeNo identifies the order in the follow-up step.
            val signMap = orderResp.signMap
            val outTradeNo = orderResp.outTradeNo

            // Without a registered pay client no payment is started and the caller gets code
            // 10001, matching the code list above, even though the server order was already
            // created.
            val wePayClient = AhzyAccountManager.wePayClient
            if (wePayClient != null) {

                val wxPayBean = WxPayBean(
                    signMap.appid,
                    signMap.partnerid,
                    signMap.prepayid,
                    signMap.nonceStr,
                    signMap.timeStamp,
                    signMap.`package`,
                    signMap.sign,
                )

                // The result arrives through WePayCallback. It forwards failures to callback and
                // continues successful payments with the order details captured here.
                wePayClient.pay(
                    wxPayBean,
                    WePayCallback(
                        callback,
                        ahzyApi,
                        signMap, price, outTradeNo, goodId, app
                    )
                )
            } else {
                callback(false, 10001, "please register wechat plugin first!!!")
            }

        } catch (e: Exception) {
            AppLogger.error(e, "wepay error")
            AhzyAccountManager.instance.logError("wepay", e)
            // A RetrofitException carrying a non-null commonResponse msg is reported with that
            // server message. Otherwise, including for rethrown 401 and 424 errors, the
            // exception's own message is used. The reported flag keeps callback from firing twice.
            var reported = false
            if (e is RetrofitException) {
                e.commonResponse?.msg?.also {
                    callback(false, 10000, it)
                    reported = true
                }
            }
            if (!reported) {
                callback(false, 10000, e.message)
            }
        }
    }
}
