package app.pay

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.SessionStore
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AlipaySignStatusResp
import com.welsalia.common.data.bean.AppPraiseDeviceRecordReq
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.data.bean.ShieldDeviceReq
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.topon.TopOnGlobalCallBack
import config.AdConfig
import crypto.CryptoUtil
import device.DeviceIdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lc.ServiceLocator
import logging.AppLogger
import org.json.JSONObject
import pay.AlipayClient
import pay.WePayClient
import prefs.SharedPrefs
import session.SessionHeaders
import v0.HuifuPayProvider
import w.wePayCoroutine
import java.util.UUID

/**
 * The account: session, sign-in, pay routing, reporting. Whether the user is VIP is only ever what
 * the server last said ([hasActiveStatus]).
 */
object AhzyAccountManager {
    val instance: AhzyAccountManager get() = this

    internal const val APP_ID = "YOUR_APP_ID"
    /** Client credential sent only while asking /auth/oauth2/token for a token. */
    internal const val BASIC_AUTH = "Basic YXBwOmFwcA=="
    private const val KEY_LAST_LOGIN_TYPE = "sp_last_login_type"
    private const val KEY_COMMENT_SHOWN = "sp_good_comment_shown"

    class Config {
        /** Device-number sign-in may be used to recover a session. */
        var deviceLoginEnabled = false
        var testConfig: TestConfig? = null
        var auditing = false
        var statusBarColor: Int? = null
        var statusBarLightMode = true
    }

    val config = Config()

    /** Shows the search demo (news link) on the main page. */
    fun interface SearchDemoCallback {
        fun show(activity: FragmentActivity, config: SearchDemoConfigResp)
    }

    var searchDemoCallback: SearchDemoCallback? = null

    var wePayClient: WePayClient? = null
    var huifuAliPayClient: AlipayClient? = null
    var huifuWePayClient: HuifuPayProvider? = null
    var storeAdvertisingPlugin: IStoreAdvertisingPlugin? = null
    var gravityEnginePlugin: IGravityEnginePlugin? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val app: Application get() = ServiceLocator.get(Application::class.java)
    private val api: AhzyApi get() = ServiceLocator.get(AhzyApi::class.java)
    private val params: IAhzyParamsProvider get() = app as IAhzyParamsProvider

    // ---- session ----

    /** The app channel: the test config's channel, else manifest meta-data UMENG_CHANNEL. */
    fun getUmengChannel(ctx: Context): String {
        config.testConfig?.channel?.takeIf { it.isNotEmpty() }?.let { return it }
        val c = ctx.applicationContext
        return runCatching {
            c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA).metaData?.get("UMENG_CHANNEL")?.toString()
        }.getOrNull() ?: ""
    }

    fun getUser(ctx: Context): User? = SessionStore.getUser(ctx)

    /** VIP: the stored server user says so. Nothing local can make it true. */
    fun hasActiveStatus(ctx: Context): Boolean = getUser(ctx)?.mStatus == true

    /** Reloads the user from the server (VIP state after a payment); null when that fails. */
    suspend fun refreshUserInfo(ctx: Context): User? = runCatching {
        val user = api.getUserInfo()
        getUser(ctx)?.loginType?.value?.let { user.loginType.postValue(it) }
        SessionStore.saveLogin(ctx, user, null)
        user
    }.onFailure { logError("refresh_user", it) }.getOrNull()

    /** The stored session as `{"user_info": {...}}`, or null when signed out. */
    fun restoreLoginSession(): JSONObject? =
        SessionStore.getPreferences(app).getString("sp_user", null)?.let { JSONObject().put("user_info", JSONObject(it)) }

    /** Forgets the session (user, token, Authorization header); the last login type is kept. */
    fun logout(ctx: Context) {
        SessionStore.currentUser = null
        SessionStore.getPreferences(ctx).edit().remove("sp_user").remove("sp_auth_token_info").commit()
        SessionHeaders.headers.remove("Authorization")
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
    }

    /** How the user last signed in: saved locally, else as the server recorded it for this device. */
    suspend fun fetchLastLoginType(): LoginType {
        SharedPrefs.getString(app, KEY_LAST_LOGIN_TYPE)?.let { saved ->
            runCatching { return LoginType.valueOf(saved) }
        }
        return runCatching {
            LoginType.valueOf(api.getLastLoginInfo(CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app)), APP_ID).authType!!)
        }.getOrDefault(LoginType.WECHAT_LOGIN)
    }

    fun saveLastLoginType(type: LoginType) {
        SharedPrefs.putValue(app, KEY_LAST_LOGIN_TYPE, type.name)
    }

    /** Trades the refresh token for a new token (after HTTP 424); null when that fails. */
    suspend fun refreshAuthToken(ctx: Context, refreshToken: String): AuthTokenInfo? = runCatching {
        val resp = withBasicAuth { api.refreshToken(refreshToken) }
        storeSession(ctx, resp, resp.user_info ?: getUser(ctx))
    }.onFailure { logError("refresh_token", it) }.getOrNull()

    /** Signs in with the device number; [successCallback] gets (success, failure message) before this returns. */
    suspend fun loginByDeviceNum(successCallback: (Boolean, String?) -> Unit) {
        val app = app
        runCatching {
            val deviceNum = CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app))
            val req = LoginReq(
                code = deviceNum,
                channel = getUmengChannel(app),
                device_number = deviceNum,
                loginId = deviceNum,
                package_sha = CryptoUtil.desEncrypt(params.getPacketSha()),
                login_type = "DEVICE_NUM",
                version_code = params.getVersionCode(),
            )
            val resp = withBasicAuth { api.login(req, deviceNum) }
            saveLogin(app, resp, "DEVICE_NUM", LoginType.DEVICE_NUM_LOGIN)
        }.onSuccess {
            successCallback(true, null)
        }.onFailure {
            logError("device_num_login", it)
            successCallback(false, it.message)
        }
    }

    private fun saveLogin(ctx: Context, resp: LoginResp<User>, typeName: String, type: LoginType) {
        val user = resp.user_info ?: throw IllegalStateException("no user_info")
        user.loginType.postValue(typeName)
        storeSession(ctx, resp, user)
        if (SessionStore.consumeFirstLogin(ctx)) uploadUserRegister(typeName)
        saveLastLoginType(type)
    }

    /** Keeps a token pair from /auth/oauth2/token: the session (with a known user) and the Authorization header. */
    internal fun storeSession(ctx: Context, resp: LoginResp<User>, user: User?): AuthTokenInfo {
        val token = AuthTokenInfo.copyFromLoginResp(resp)
        if (user != null) SessionStore.saveLogin(ctx, user, token)
        SessionHeaders.headers["Authorization"] = token.finalToken()
        return token
    }

    private suspend fun <T> withBasicAuth(block: suspend () -> T): T {
        val previous = SessionHeaders.headers["Authorization"]
        SessionHeaders.headers["Authorization"] = BASIC_AUTH
        try {
            return block()
        } finally {
            if (SessionHeaders.headers["Authorization"] == BASIC_AUTH) SessionHeaders.headers["Authorization"] = previous
        }
    }

    // ---- pay ----

    fun hasPayClient(channel: PayChannel): Boolean = when (channel) {
        PayChannel.WEPAY -> wePayClient != null
        PayChannel.HUIFU_ALIPAY -> huifuAliPayClient != null
        PayChannel.HUIFU_WEPAY -> huifuWePayClient != null
        PayChannel.ALIPAY, PayChannel.FUIOU_WEPAY, PayChannel.FUIOU_ALIPAY -> false
    }

    /**
     * Pays [price] for a good through [channel]. [cb] gets (true, null, null) only after the server
     * confirmed the payment, else (false, code, message).
     */
    fun pay(
        activity: FragmentActivity,
        channel: PayChannel,
        goodName: String,
        goodId: Long,
        price: Double,
        reducedSwitch: Boolean?,
        cb: (Boolean, Int?, String?) -> Unit
    ) {
        val user = getUser(activity) ?: return cb(false, 10000, "please login first")
        val app = activity.application
        val extra = emptyMap<String, Any>()
        activity.lifecycleScope.launch {
            when (channel) {
                PayChannel.WEPAY -> WePayFlow(app, goodId, user, price, reducedSwitch, extra, cb).launch(this)
                PayChannel.ALIPAY -> AlipayPayCoroutine(user, price, goodId, app, cb, reducedSwitch, extra, activity).pay()
                PayChannel.HUIFU_ALIPAY -> HuifuAlipayPayer.pay(price, activity, goodName, cb, app, goodId, user, reducedSwitch, extra)
                PayChannel.HUIFU_WEPAY -> wePayCoroutine(price, activity, goodName, cb, app, goodId, user, reducedSwitch, extra)
                PayChannel.FUIOU_ALIPAY -> FuiouAlipayPayLambda(activity, goodName, price, cb, app, goodId, user, reducedSwitch, extra).pay()
                PayChannel.FUIOU_WEPAY -> FuiouWepayOrderCoroutine(activity, goodName, price, cb, app, goodId, user, reducedSwitch, extra).pay()
            }
        }
    }

    /** Asks the server whether the Alipay signing [recordId] went through (paid); null if unknown. */
    suspend fun verifyAlipayPayment(good: GoodInfo, recordId: Long): Boolean? {
        val status = api.getAlipaySignStatus(recordId)
        if (status.status != AlipaySignStatusResp.ALIPAY_SIGN_STATUS_NORMAL) return false
        uploadUserPay(Math.round((good.discountPrice ?: good.realPrice) * 100).toInt())
        logPayEvent(status.outTradeNo ?: "", good.id.toString(), "支付宝")
        refreshUserInfo(app)
        return true
    }

    suspend fun fetchGoodList(groupId: String?, type: String): List<GoodInfo> =
        if (groupId == null) {
            api.getGoodList(type, getUmengChannel(app), CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(app)))
        } else {
            api.getGoodListByGroup(groupId, type)
        }

    /** The renewal first-discount is per user, so it can only be looked up once signed in. */
    fun isRenewalEnabled(ctx: Context): Boolean = getUser(ctx) != null

    /** The ids of the renewal goods that still get their first discount. */
    suspend fun fetchPacketList(ids: List<Long>): List<Long> = api.checkFirstDiscount(APP_ID, getUmengChannel(app), ids)

    /** While true, a return from the background starts no hot-launch splash (the user is in a pay app). */
    var isBgSplashAdPaused = false
        private set

    fun pauseBgSplashAd() {
        isBgSplashAdPaused = true
    }

    fun resumeBgSplashAd() {
        isBgSplashAdPaused = false
    }

    // ---- reporting ----

    fun logError(tag: String, t: Throwable?) {
        AppLogger.error(t, tag)
    }

    /** A payment of [cents]: adds to the user's lifetime value. */
    fun uploadUserPay(cents: Int) {
        AppLogger.info("userPay: $cents")
        SessionStore.addTotalLtv(app, cents / 100f)
    }

    /** A paid order, as a Sensors event. */
    fun logPayEvent(outTradeNo: String, goodId: String, payName: String) {
        SensorsDataAPI.sharedInstance().track(
            "PayEvent", JSONObject().put("out_trade_no", outTradeNo).put("good_id", goodId).put("pay_name", payName)
        )
    }

    fun uploadUserRegister(type: String) {
        gravityEnginePlugin?.track("register", mapOf("type" to type))
    }

    fun uploadUserActive() {
        gravityEnginePlugin?.track("user_active", emptyMap())
    }

    /** The install's activation as a store-advertising conversion; the track id it gets back is kept. */
    fun reportAdvertisingEvent(id: String?) {
        val plugin = storeAdvertisingPlugin ?: return
        plugin.initAdsConvert()
        scope.launch {
            runCatching {
                plugin.trackEvent(null, StoreAdvertisingEventOp("ACTIVATE", 0), id?.let { mapOf("trackId" to it) }) { ok, trackId ->
                    if (ok && trackId != null && trackId != 0L) AdConfig.saveAdvertisingId(trackId.toString())
                }
            }.onFailure { logError("advertising_event", it) }
        }
    }

    suspend fun shieldDevice(type: String): Boolean = api.submitDeviceShield(ShieldDeviceReq(type))

    fun trackAdEvent(placementId: String, adType: TopOnGlobalCallBack.AdType, event: IGravityEnginePlugin.AdEvent) {
        gravityEnginePlugin?.track("ad_${event.name.lowercase()}", mapOf("placement_id" to placementId, "ad_type" to adType.name))
    }

    /** Reports an ad's income (ecpm / 1000) to the store-advertising plugin. */
    suspend fun uploadAdIncome(placementId: String, ecpmInfo: MediationAdEcpmInfo, adTypeName: String) {
        val plugin = storeAdvertisingPlugin ?: return
        val app = app
        plugin.reportAdIncome(
            StoreAdvertisingAdIncome(
                appId = APP_ID,
                adPlatform = "GroMore",
                type = adTypeName,
                deviceNum = DeviceIdHelper.getDeviceId(app),
                versionNum = params.getVersionCode(),
                channel = getUmengChannel(app),
                amount = (ecpmInfo.ecpm?.toDoubleOrNull() ?: 0.0) / 1000,
                adShowId = UUID.randomUUID().toString(),
                adPlacementId = placementId,
                tag = StoreAdvertisingAdIncome.currentTag,
            )
        )
    }

    fun getStoreAdEvents(type: String): List<StoreAdvertisingEventOp>? = storeAdvertisingPlugin?.getEventOps(type)

    fun trackEvent(type: String, req: TrackEventReq) {
        scope.launch {
            runCatching { api.collectTrackEvent(type, req) }.onFailure { logError("track_event", it) }
        }
    }

    // ---- app level ----

    private suspend fun fetchUpdateInfo(): UpdateInfo? = runCatching {
        api.getAdUpdateInfo(params.getPacketSha(), getUmengChannel(app))
    }.getOrNull()

    /** Shows the update dialog when the server has a newer version; true when shown. */
    suspend fun tryShowUpdateTips(activity: FragmentActivity, force: Boolean): Boolean {
        val info = fetchUpdateInfo() ?: return false
        if (info.versionCode <= params.getVersionCode()) return false
        val mustUpdate = force || info.force
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${info.versionName ?: ""}")
            .setMessage(info.content)
            .setCancelable(!mustUpdate)
            .setPositiveButton("立即更新") { _, _ ->
                info.url?.let { url -> runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }
            }
            .apply { if (!mustUpdate) setNegativeButton("以后再说", null) }
            .show()
        return true
    }

    suspend fun hasUpdateTips(): Boolean? = fetchUpdateInfo()?.let { it.versionCode > params.getVersionCode() }

    /** Ask once for a store rating, when the remote switch "good_comment" is on. */
    fun shouldGotoAppStoreComment(): Boolean {
        val app = app
        if (!AdConfig.isSwitchOn("good_comment") || SharedPrefs.getBoolean(app, KEY_COMMENT_SHOWN)
            || SharedPrefs.getBoolean(app, "sp_user_is_auditor_after_good_comment")
        ) return false
        SharedPrefs.putValue(app, KEY_COMMENT_SHOWN, true)
        return true
    }

    suspend fun getCommentContent(): String = runCatching { api.getAppPraiseTemplate() }.getOrDefault("")

    /** Copies the comment text, opens the app's store page and records it on the server. */
    suspend fun copyCommentAndGotoStore(
        activity: FragmentActivity,
        ctx: Context,
        content: String,
        stars: Int,
        cb: (Boolean, String?) -> Unit
    ) {
        runCatching {
            (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("comment", content))
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${ctx.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            api.saveAppPraiseDeviceRecord(AppPraiseDeviceRecordReq("STAR_$stars"))
        }.onSuccess { cb(true, null) }.onFailure {
            logError("good_comment", it)
            cb(false, it.message)
        }
    }
}
