package com.welsalia.huifualipay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.net.AhzyCommonResponse
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.rainy.dialog.CommonBindDialog
import com.squareup.moshi.Moshi
import config.ServerConfig
import app.pay.AhzyAccountManager
import com.welsalia.common.IAhzyParamsProvider
import device.DeviceIdHelper
import lc.ServiceLocator
import dialog.DialogHelper
import com.welsalia.common.util.SimpleHttpUtil
import logging.AppLogger
import crypto.CryptoUtil
import u0.HttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import pay.AlipayClient
import app.payment.dialog.PayDialogConfigurer
import reflect.TypeHolder
import util.PackageUtils
import retrofit2.HttpException
import java.util.Locale

object HuifuAliPayPlugin : AlipayClient {

    // 支付弹窗，调起支付宝失败时用于关闭
    private var currentDialog: CommonBindDialog<*>? = null

    private var payCallback: ((Boolean, String, String) -> Unit)? = null

    override suspend fun startAliPay(
        activity: Activity,
        goodsDesc: String,
        amount: Float,
        outTradeNo: String,
        callback: (Boolean, String, String) -> Unit
    ) {
        // The app check runs before any state is set, so a missing app returns code "1" and leaves
        // payCallback and currentDialog untouched.
        val isAliPayInstalled =
            PackageUtils.isPackageInstalled(activity, "com.eg.android.AlipayGphone")
        if (!isAliPayInstalled) {
            callback(false, "请先安装支付宝", "1")
            return
        }
        // Stored here because every later exit and onDialogResult report through payCallback and
        // clear it; after a successful launch it must stay set until a dialog button is pressed.
        payCallback = callback

        // The application must implement IAhzyParamsProvider, otherwise this cast throws
        // ClassCastException before any request is built.
        val paramsProvider = activity.application as IAhzyParamsProvider
        val url =
            "${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}/pay-centre/app/huifu-pay/alipay-native"
        val builder = SimpleHttpUtil.SimpleRequest(
            url, SimpleRequestMethod.Post, true
        )

        paramsProvider.prepare()

        builder.addHeader("appId", "YOUR_APP_ID")
        builder.addHeader(
            "channel",
            AhzyAccountManager.getUmengChannel(activity)
        )
        builder.addHeader("versionCode", paramsProvider.getVersionCode().toString())
        // 添加设备ID，加密后放到请求头
        val encryptedDeviceId =
            CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(activity))
        builder.addHeader("deviceNum", encryptedDeviceId)
        val preferences =
            activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        val tokenJson = preferences.getString("sp_auth_token_info", null)
        val authTokenInfo = if (tokenJson != null) {
            ServiceLocator.get(Moshi::class.java, null, null)
                .adapter(AuthTokenInfo::class.java)
                .fromJson(tokenJson)
        } else {
            null
        }
        // A stored auth token is required.
        val finalToken = authTokenInfo?.finalToken()
        if (finalToken == null) {
            // Cleared because the callback was already stored above, so a later onDialogResult
            // call finds nothing to report.
            payCallback = null
            callback(false, "请先登录", "1")
            return
        }
        builder.addHeader("Authorization", finalToken)

        builder.addParam("outTradeNo", outTradeNo)
        builder.addParam("goodsDesc", goodsDesc)
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 12.5f is
        // sent as "12.50".
        builder.addParam("transAmt", String.format(Locale.ROOT, "%.2f", amount))
        val moshi = ServiceLocator.get(Moshi::class.java, null, null)
        val response = runCatching {
            // Chooses the HttpClient call from the request's method and isJson flag: GET and form
            // posts pass the params as strings, and the remaining case serializes them to a JSON
            // body.
            val httpResponse = when {
                builder.method == SimpleRequestMethod.Get ->
                    ServiceLocator.get(HttpClient::class.java, null, null).get(
                        builder.url,
                        builder.params.mapValues { it.value.toString() },
                        builder.headers
                    )
                !builder.isJson ->
                    ServiceLocator.get(HttpClient::class.java, null, null).postForm(
                        builder.url,
                        builder.params.mapValues { it.value.toString() },
                        builder.headers
                    )
                else -> {
                    // The TypeHolder subclass carries the full Map<String, Any> type so Moshi can
                    // pick an adapter for the params map.
                    val requestJson = moshi
                        .adapter<Map<String, Any>>(object : TypeHolder<Map<String, Any>>() {}.type)
                        .toJson(builder.params)
                    ServiceLocator.get(HttpClient::class.java, null, null).postJson(
                        builder.url,
                        requestJson.toRequestBody("application/json".toMediaTypeOrNull()),
                        builder.headers
                    )
                }
            }
            val httpCode = httpResponse.code()
            val httpMessage = httpResponse.message()
            // A non-2xx status throws HttpException, which runCatching catches, so getOrNull
            // yields null.
            if (!httpResponse.isSuccessful) {
                throw HttpException(httpResponse)
            }
            // use closes the body after reading it; a null body throws with the status code and
            // message, and that error is also absorbed into null.
            val bodyString = httpResponse.body().use { body ->
                body?.string()
                    ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
            }
            // The !! turns a null parse result into an exception, so a reply body of JSON null
            // also ends in the network-error branch.
            moshi.adapter(AhzyCommonResponse::class.java).fromJson(bodyString)!!
        }.getOrNull()

        // Any failure above, whether network, HTTP status, empty body or parse, lands here and
        // reports code "1".
        if (response == null) {
            payCallback?.invoke(false, "网络异常，请稍后再试", "1")
            payCallback = null
            return
        }
        // 显示 DialogFragment
        if (activity is FragmentActivity) {
            // The dialog is shown only for a FragmentActivity; for other activities currentDialog
            // is not set here and the result still depends on onDialogResult.
            val dialog = DialogHelper.create(PayDialogConfigurer.instance)
            currentDialog = dialog
            dialog.show(activity)
        }
        // 跳转到支付界面
        runCatching {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // response.data is appended as the qrcode query value of the URI.
            val uri =
                Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + response.data)
            intent.data = uri
            // On success the dialog's buttons report the result (onDialogResult).
            activity.startActivity(intent)
        }.onFailure {
            // If startActivity throws, for example because no activity handles the alipays scheme,
            // the dialog is dismissed and code "1" is reported.
            AppLogger.info("aliPay invoke fail: ${it.stackTraceToString()}")
            // 关闭支付弹窗
            currentDialog?.dismissAllowingStateLoss()
            currentDialog = null
            payCallback?.invoke(false, "调起支付失败", "1")
            payCallback = null
        }
    }

    /**
     * The pay dialog's buttons: "已完成支付" lets the server check the order (code "3"), "取消支付"
     * ends the payment as cancelled.
     */
    fun onDialogResult(paid: Boolean) {
        // Taking and clearing payCallback first means a repeated button press, or a press after a
        // failure path already reported, returns without calling anything.
        val callback = payCallback ?: return
        payCallback = null
        // currentDialog is only dropped here, not dismissed.
        currentDialog = null
        if (paid) callback(true, "", "3") else callback(false, "用户取消", "2")
    }
}
