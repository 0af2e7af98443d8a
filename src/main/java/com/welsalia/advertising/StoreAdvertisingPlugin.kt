/*
 * Sends user-action and ad-income events from the app to a backend, choosing a device identifier
 * that depends on the channel and the advertising type. init stores the application and base URL
 * and resolves the default advertising type, and every other member except the companion helpers
 * depends on it having run. queryEventOps fills eventOpList from the server, skipping ops already
 * marked as uploaded in SharedPrefs. trackEvent picks an IMEI, OAID or fallback identifier and
 * calls uploadAction, while reportAdIncome calls doCollectAdIncome. On a first attempt,
 * network-level failures are serialised to JSON and enqueued under one of two table keys, whose
 * handlers startRetryQueue registers.
 */
package com.welsalia.advertising

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.room.Room
import b1.AdEvents
import b1.RetryLoop
import com.welsalia.advertising.data.StoreAdvertisingEventListResp
import com.welsalia.advertising.data.StoreAdvertisingUploadResp
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin.AdvertisingType
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.welsalia.retry.db.RetryDatabase
import com.squareup.moshi.Moshi
import logging.AppLogger
import j4.DeviceIdManager
import j4.OaidHelper
import j4.OaidInitListener
import j4.OaidListener
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import l3.AdsConvertInitializer
import lc.ServiceLocator
import prefs.SharedPrefs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import reflect.TypeHolder
import retrofit2.HttpException
import device.DeviceIdHelper
import crypto.CryptoUtil
import u0.HttpClient
import app.pay.AhzyAccountManager
import com.welsalia.common.IAhzyParamsProvider
import app.pay.BaseApplication
import com.welsalia.common.util.SimpleHttpUtil
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class StoreAdvertisingPlugin : IStoreAdvertisingPlugin {

    /**
     * Constants and the header-encryption helper shared by all three request builders.
     */
    companion object {
        const val appId = "YOUR_APP_ID"
        /**
         * The two table keys are used both to register handlers in startRetryQueue and to enqueue
         * failed items, so each pair must stay identical.
         */
        const val storeAdvertisingUserActionTable = "store-action"
        const val storeAdvertisingAdIncomeTable = "store-ad-income"
        /**
         * SharedPrefs key holding the uploaded ops as a set of JSON strings, one per
         * StoreAdvertisingEventOp.
         */
        const val storeAdvertisingEventOpKey = "sp_store_advertising_event_op_uploaded"
        const val contentSalt = "YOUR_CONTENT_SALT"
        const val typeImei = "IMEI"
        const val typeOaid = "OAID"
        const val typeImeiMd5 = "IMEI_MD5"
        const val typeOther = "OTHER"
        const val typeAndroidMd5 = "ANDROID_ID_MD5"

        /**
         * Sent as the OAID-typed userId for honor Store uploads that take the uploadActionAsync
         * path.
         */
        const val zeroDeviceId = "00000000000000000000000000000000"

        /**
         * Keys are channel names as returned by getUmengChannel, and values are paths appended to
         * baseUrl. For the Store type, trackEvent only uploads for channels listed here, so adding
         * an entry enables that channel.
         */
        val channelPathMap = mapOf(
            "vivo" to "/advertise/app/v3/send_vivo_behavior",
            "oppo" to "/advertise/app/v3/send_oppo_behavior",
            "xiaomi" to "/advertise/app/v3/send_xiaomi_behavior",
            "honor" to "/advertise/app/v3/send_honor_behavior",
            "huawei" to "/advertise/app/v3/send_huawei_behavior",
            "baidu" to "/advertise/app/v3/send_baidu_behavior",
        )

        /**
         * Encrypts with AES in CBC mode with PKCS5 padding and uses the key argument as the IV.
         * Callers pass "aes" plus a millisecond timestamp: 1700000000000 gives "aes1700000000000",
         * which is 16 bytes, the IV length AES-CBC requires. The input is the same timestamp plus
         * contentSalt, so the timeStamp and content headers always derive from one value.
         */
        fun encryptAes(data: String, key: String): String {
            val encrypted = try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //参数分别代表 算法名称/加密模式/数据填充方式
                val keySpec = SecretKeySpec("0000000000000000".toByteArray(), "AES")
                cipher.init(
                    Cipher.ENCRYPT_MODE, keySpec,
                    IvParameterSpec(key.toByteArray())
                ) //使用CBC模式，需要一个向量iv
                cipher.doFinal(data.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // NO_WRAP keeps the Base64 output on a single line, which matters because the result
            // is sent as an HTTP header value.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        }
    }

    internal lateinit var application: Application
    private lateinit var baseUrl: String
    private lateinit var defaultAdvertisingType: AdvertisingType
    /**
     * Loaded lazily on first access, so application must already be set by init. Each stored JSON
     * string is decoded with Moshi, and entries that decode to null are dropped. The set is
     * mutable because trackEvent adds to it and then rewrites the whole preference.
     */
    private val uploadedEventOps by lazy {
        val moshi = ServiceLocator.inject<Moshi>(Moshi::class.java).value
        val ops = SharedPrefs.getStringSet(
            application,
            storeAdvertisingEventOpKey,
            emptySet()
        ).orEmpty()
        ops.mapNotNull {
            moshi.adapter(StoreAdvertisingEventOp::class.java).fromJson(it)
        }.toMutableSet()

    }
    /**
     * Server-provided ops not yet uploaded. queryEventOps replaces its contents on success,
     * trackEvent removes ops as they are reported, and getEventOps reads it.
     */
    private val eventOpList = arrayListOf<StoreAdvertisingEventOp>()

    /**
     * 用户行为上传失败时，随数据一起放入重试队列的处理器
     */
    private val userActionRetryHandler = lazy { AdErrorReporter(this) }

    /**
     * 广告收益上报失败时，随数据一起放入重试队列的处理器
     */
    private val adIncomeRetryHandler = lazy { AdIncomeReporter(this) }

    /**
     * 初始化重试数据库，并在后台启动重试任务
     */
    override fun startRetryQueue(timeoutSec: Long) {
        // Reads the lateinit application field, so init must have been called first.
        val app = application
        // Double-checked locking creates the Room database only once, even when several callers
        // race. allowMainThreadQueries lets DAO calls run on the main thread.
        if (RetryDatabase.instance == null) {
            synchronized(RetryDatabase::class.java) {
                if (RetryDatabase.instance == null) {
                    RetryDatabase.instance = Room.databaseBuilder(app, RetryDatabase::class.java, "db_retry")
                        .allowMainThreadQueries().build()
                }
            }
        }
        // The DAO and both handlers are installed before the loop starts, so that queued rows can
        // be routed by table key to the matching reporter.
        AdEvents.retryDao = RetryDatabase.instance!!.retryDao()
        AdEvents.handlers[storeAdvertisingUserActionTable] = userActionRetryHandler.value
        AdEvents.handlers[storeAdvertisingAdIncomeTable] = adIncomeRetryHandler.value
        // Runs on GlobalScope, so the loop is not tied to any lifecycle; timeoutSec is passed
        // through to RetryLoop unchanged.
        GlobalScope.launch(block = RetryLoop(timeoutSec, null))
    }

    /**
     * 上传用户行为，依次尝试使用 IMEI、OAID 或其它设备标识
     */
    override suspend fun trackEvent(
        type: AdvertisingType?,
        op: StoreAdvertisingEventOp,
        extra: Map<String, Any?>?,
        callback: (isSuccess: Boolean, trackId: Long?) -> Unit
    ) {
        // A non-null "num" in extra marks the op as uploaded. The op is added to the persisted set
        // and dropped from eventOpList, and then the whole set is re-serialised and saved, so
        // queryEventOps filters it out after a restart. This happens before the upload, whatever
        // its outcome.
        if (extra?.get("num") != null) {
            uploadedEventOps.add(op)
            eventOpList.removeAll { it == op }
            val moshi = ServiceLocator.inject<Moshi>(Moshi::class.java).value
            SharedPrefs.putValue(
                application,
                storeAdvertisingEventOpKey,
                uploadedEventOps.map { moshi.adapter(StoreAdvertisingEventOp::class.java).toJson(it) }
                    .toSet()
            )
        }
        // A null type falls back to the default that init resolved from the manifest.
        val advertisingType = type ?: defaultAdvertisingType
        val channel =
            AhzyAccountManager.instance.getUmengChannel(ServiceLocator.inject<Application>(Application::class.java).value)
        // A Store event on an unmapped channel makes no request but reports success with trackId
        // 0, so callers cannot tell it apart from a real upload by the flag alone.
        if (advertisingType == AdvertisingType.Store && !channelPathMap.containsKey(channel)) {
            AppLogger.info("storeAdvertisingUserActionUpload, unsupported channel: $channel")
            callback(true, 0)
            return
        }

        var imei = DeviceIdManager.getImei(application)
        // Hashing applies only to Store events. The useHashTypes list further down names the same
        // three channels to send the IMEI_MD5 type, so the two lists must change together.
        if (imei != null && (advertisingType == AdvertisingType.Store) && imei.isNotEmpty()) {
            val needHashImei =
                channel == "xiaomi" || channel == "huawei" || channel == "baidu" //小米、华为、百度渠道的IMEI需要做一次md5
            if (needHashImei) {
                imei = CodesUtils.md5(imei)
            }
        }
        // The OAID path is taken when there is no IMEI, and always for Store on honor, even when
        // an IMEI exists.
        if (imei.isNullOrEmpty() || (advertisingType == AdvertisingType.Store && channel == "honor")) {
            if (!OaidHelper.isOaidSupported(application)) {
                AppLogger.info("storeAdvertisingUserActionUpload oaid not support")
                uploadActionAsync(advertisingType, channel, op.eventType, extra, callback)
                return
            }

            // A cached OAID of "" or "0" counts as absent. In that case the result arrives through
            // the listener, so trackEvent returns before the callback fires.
            var oaid = OaidHelper.getDeviceOaid()
            if (oaid.isEmpty() || oaid == "0") {
                OaidHelper.fetchOaid(application, object : OaidListener {
                    override fun onOAIDGetComplete(oaid: String?) {
                        // Every failure branch in this listener falls back to uploadActionAsync,
                        // so the callback is still invoked exactly once.
                        if (oaid.isNullOrEmpty()) {
                            uploadActionAsync(advertisingType, channel, op.eventType, extra, callback)
                            return
                        }
                        // The listener methods are not suspend functions, so the upload is
                        // launched on GlobalScope, and exceptions are turned into callback(false,
                        // null).
                        GlobalScope.launch {
                            try {
                                val (isSuccess, trackId) = uploadWithIdentifiers(
                                    advertisingType,
                                    channel,
                                    typeOaid,
                                    oaid,
                                    op.eventType,
                                    extra
                                )
                                callback(isSuccess, trackId)
                            } catch (e: Exception) {
                                AppLogger.info("onOAIDGetComplete storeAdvertisingUserActionUpload error: ${e.message}")
                                callback(false, null)
                            }
                        }
                    }

                    override fun onOAIDGetError(error: Exception?) {
                        AppLogger.info("storeAdvertisingUserActionUpload imei and oaid are null")
                        uploadActionAsync(advertisingType, channel, op.eventType, extra, callback)
                    }

                })
            } else {
                // The OAID is already known, so the upload runs inline in this suspend call.
                val (isSuccess, trackId) = uploadWithIdentifiers(
                    advertisingType,
                    channel,
                    typeOaid,
                    oaid,
                    op.eventType,
                    extra
                )
                callback(isSuccess, trackId)
            }
        } else {
            // Example: Store on "xiaomi" with IMEI "123" sends md5("123") with type IMEI_MD5,
            // while Feed on "xiaomi" sends "123" unhashed with type IMEI.
            val useHashTypes =
                (advertisingType == AdvertisingType.Store) && arrayOf(
                    "huawei",
                    "xiaomi",
                    "baidu"
                ).contains(channel)
            val (isSuccess, trackId) = uploadWithIdentifiers(
                advertisingType,
                channel,
                if (useHashTypes) typeImeiMd5 else typeImei,
                imei,
                op.eventType,
                extra
            )
            callback(isSuccess, trackId)
        }
    }

    override suspend fun queryEventOps(trackId: Long?, type: AdvertisingType?) {
        // One timestamp feeds both the timeStamp header and the encrypted content header, so the
        // two stay consistent.
        val timeStamp = System.currentTimeMillis().toString()
        (application as IAhzyParamsProvider).prepare()
        val versionCode = (application as IAhzyParamsProvider).versionCode
        val channel =
            AhzyAccountManager.instance.getUmengChannel(application)
        val advertisingType = type ?: defaultAdvertisingType
        // Store and non-Store types read their config from different endpoints.
        val url = if (advertisingType == AdvertisingType.Store) {
            "$baseUrl/advertise/app/v3/query-config"
        } else {
            "$baseUrl/advertise-info-flow/app/v3/query-config"
        }
        val request = SimpleHttpUtil.SimpleRequest(url, SimpleRequestMethod.Get, false)
        request.addParam("channel", channel)
        // trackId is sent only when known; a null trackId omits the parameter.
        if (trackId != null) {
            request.addParam("trackId", trackId)
        }
        request.addHeader("RETRY_COUNT", "2")
        val deviceId = DeviceIdHelper.getDeviceId(application)
        request.addHeader("deviceNum", CryptoUtil.encrypt(deviceId))
        request.addHeader("appId", appId)
        request.addHeader("channel", channel)
        request.addHeader("versionCode", versionCode.toString())
        request.addHeader("timeStamp", timeStamp)
        val content = encryptAes(timeStamp + contentSalt, "aes$timeStamp")
        request.addHeader("content", content)
        val moshi = ServiceLocator.get<Moshi>(Moshi::class.java, null, null)
        // Any failure, including HTTP errors, a null body or a null parse that trips the !!, is
        // caught here. On failure it is only logged, and eventOpList keeps its previous contents.
        val result = kotlin.runCatching {
            val body = executeRequest(request, moshi)
            moshi.adapter(StoreAdvertisingEventListResp::class.java).fromJson(body)!!
        }
        result.onSuccess { resp ->
            eventOpList.clear()
            // Reading uploadedEventOps here may trigger its lazy load from SharedPrefs. Ops
            // already reported never reappear in the list.
            eventOpList.addAll(resp.data.filter { !uploadedEventOps.contains(it) })
        }
        result.onFailure {
            AppLogger.info("queryStoreAdvertisingEventOpList error: ${it.stackTraceToString()}")
        }
    }

    /**
     * 首次初始化时，若没有已缓存的OAID则开始获取
     */
    override fun init(application: Application, baseUrl: String) {
        // Double-checked on DeviceIdManager.initialized, so the OAID prefetch starts at most once
        // while that flag stays true, and only when no OAID is cached.
        if (!DeviceIdManager.initialized) {
            synchronized(DeviceIdManager::class.java) {
                if (!DeviceIdManager.initialized) {
                    if (TextUtils.isEmpty(OaidHelper.getCachedOaid(application))) {
                        OaidHelper.fetchOaid(application, OaidInitListener(application))
                    }
                    DeviceIdManager.initialized = true
                }
            }
        }
        this.application = application
        this.baseUrl = baseUrl
        // The meta-data value must equal an enum name exactly, so "Store" matches while "store"
        // does not. A missing package yields "" here.
        val advertisingType = try {
            val appInfo = application.packageManager.getApplicationInfo(
                application.packageName, PackageManager.GET_META_DATA
            )
            appInfo.metaData?.getString("AHZY_ADVERTISING_TYPE").orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // Missing or unknown meta-data: Feed (as AdOptionFetcher's type 1).
        this.defaultAdvertisingType =
            AdvertisingType.values().firstOrNull { it.name == advertisingType } ?: AdvertisingType.Feed
    }

    override fun initAdsConvert() {
        // The cast requires the registered Application to be a BaseApplication. It sits outside
        // runCatching, so a ClassCastException reaches the caller.
        val app = ServiceLocator.get<Application>(Application::class.java, null, null) as BaseApplication
        // The preference flag makes the conversion SDK initialise once per install, not once per
        // launch.
        if (SharedPrefs.getBoolean(app, "bdAdsAppConvertInit", false)) {
            return
        }
        val result = kotlin.runCatching {
            val currentActivity = app.activityLifecycleListener.currentActivity
            if (currentActivity != null) {
                AdsConvertInitializer.init(currentActivity, currentActivity)
            }
            // Without an activity nothing was initialised, and a later call tries again.
            currentActivity != null
        }
        // The flag is set only when an activity existed and init did not throw. A failure is
        // logged and leaves the flag unset, so a later call retries.
        if (result.getOrNull() == true) {
            SharedPrefs.putValue(app, "bdAdsAppConvertInit", true)
            AppLogger.info("bdAdsAppConvertInit success")
        }
        result.exceptionOrNull()?.let {
            AppLogger.error("bytedanceAdsAppConvertInit fail: ${it.stackTraceToString()}")
        }
    }

    override suspend fun reportAdIncome(income: StoreAdvertisingAdIncome) {
        // A first attempt, so a network failure here is enqueued for retry.
        doCollectAdIncome(income, false)
    }

    override fun getEventOps(eventType: String?): List<StoreAdvertisingEventOp> {
        // With a null or empty eventType, the live eventOpList itself is returned, and later
        // mutations show through it. Any other value returns a new filtered list.
        return if (eventType.isNullOrEmpty()) eventOpList else eventOpList.filter { it.eventType == eventType }
    }

    /**
     * 上传用户行为
     */
    internal suspend fun uploadAction(
        advertisingType: AdvertisingType,
        channel: String,
        userIdType: String,
        userId: String,
        cvType: String,
        extra: Map<String, Any?>?,
        isRetry: Boolean
    ): Pair<Boolean, Long?> {
        // The same timestamp is used for the header and for the encrypted content.
        val timeStamp = System.currentTimeMillis().toString()
        // Store URLs come from channelPathMap; trackEvent returns early for channels missing from
        // the map.
        val url = if (advertisingType == AdvertisingType.Store) {
            "$baseUrl${channelPathMap[channel]}"
        } else {
            "$baseUrl/advertise-info-flow/app/v3/send_info_behavior"
        }
        val request = SimpleHttpUtil.SimpleRequest(url, SimpleRequestMethod.Post, true)
        request.addHeader("v", "1")
        request.addParam("userIdType", userIdType)
        // userId and the device id are passed through CryptoUtil.encrypt before being sent.
        request.addParam("userId", CryptoUtil.encrypt(userId))
        request.addParam("cvType", cvType)
        val deviceId = DeviceIdHelper.getDeviceId(application)
        request.addParam("deviceNumber", CryptoUtil.encrypt(deviceId))
        request.addParam("version", (application as IAhzyParamsProvider).versionCode)

        request.addParam("model", Build.MODEL)
        request.addParam("androidVersion", Build.VERSION.RELEASE)

        request.addParam("enc", "1")
        // Caller-supplied extras are forwarded as body parameters alongside the fixed fields.
        extra?.forEach { (key, value) -> request.addParam(key, value) }
        request.addHeader("DYNAMIC-CONNECT-TIMEOUT", "30")
        request.addHeader("DYNAMIC-READ-TIMEOUT", "30")
        (application as IAhzyParamsProvider).prepare()
        request.addHeader("appId", appId)
        request.addHeader("channel", channel)
        request.addHeader("versionCode", (application as IAhzyParamsProvider).versionCode.toString())
        request.addHeader("deviceNum", CryptoUtil.encrypt(deviceId))
        request.addHeader("timeStamp", timeStamp)
        val content = encryptAes(timeStamp + contentSalt, "aes$timeStamp")
        request.addHeader("content", content)
        val moshi = ServiceLocator.get<Moshi>(Moshi::class.java, null, null)

        // Logs the trackId on success. On failure, only UnknownHost, SocketTimeout, Connect and
        // Socket exceptions on a first attempt are enqueued; HTTP error statuses and parse
        // failures are not.
        val response = kotlin.runCatching {
            val body = executeRequest(request, moshi)
            moshi.adapter(StoreAdvertisingUploadResp::class.java).fromJson(body)!!
        }.onSuccess {
            AppLogger.info("uploadAction success: ${it.data.trackId}")
        }.onFailure {
            AppLogger.info("uploadAction fail: ${it.javaClass.name}-${it.message}")
            if (!isRetry && (it is UnknownHostException || it is SocketTimeoutException || it is ConnectException || it is SocketException)) {
                // The queued JSON carries the extras plus error_* keys holding cvType, the raw
                // userId, userIdType and the advertising type name. An extra with one of those key
                // names is overwritten. The channel is not stored.
                val extraJson = JSONObject()
                extra?.forEach { (key, value) -> extraJson.put(key, value) }
                extraJson.put("error_type", cvType)
                extraJson.put("error_userid", userId)
                extraJson.put("error_userid_type", userIdType)
                extraJson.put("error_advertising_type", advertisingType.name)
                AdEvents.enqueue(extraJson.toString(), storeAdvertisingUserActionTable, userActionRetryHandler.value)

            }
        }.getOrNull()
        // A parsed response gives (true, trackId), and any failure gives (false, null).
        return if (response != null) Pair(true, response.data.trackId) else Pair(false, null)
    }

    /**
     * 上报广告收益，isRetrying 为 true 时失败不再放入重试队列
     */
    internal suspend fun doCollectAdIncome(
        report: StoreAdvertisingAdIncome,
        isRetrying: Boolean
    ): Boolean {
        val timeStamp = System.currentTimeMillis().toString()
        // Income always goes to one fixed path, whatever the advertising type.
        val url = baseUrl + "/adincome/app/ad-income/collect"
        val request = SimpleHttpUtil.SimpleRequest(url, SimpleRequestMethod.Post, true)
        request.addParam("appId", report.appId)
        request.addParam("adPlatform", report.adPlatform)
        request.addParam("type", report.type)
        // deviceNum is encrypted for both the body parameter and the header.
        request.addParam("deviceNum", CryptoUtil.encrypt(report.deviceNum))
        request.addParam("versionNum", report.versionNum)
        request.addParam("channel", report.channel)
        request.addParam("amount", report.amount)
        request.addParam("adShowId", report.adShowId)
        request.addParam("adPlacementId", report.adPlacementId)
        // tag is sent only when present.
        report.tag?.let { tag ->
            request.addParam("tag", tag)
        }
        request.addHeader("DYNAMIC-CONNECT-TIMEOUT", "30")
        request.addHeader("DYNAMIC-READ-TIMEOUT", "30")
        request.addHeader("appId", report.appId)
        request.addHeader("channel", report.channel)

        request.addHeader("versionCode", (application as IAhzyParamsProvider).versionCode.toString())

        request.addHeader("deviceNum", CryptoUtil.encrypt(report.deviceNum))
        request.addHeader("timeStamp", timeStamp)
        val content = encryptAes(timeStamp + contentSalt, "aes$timeStamp")
        request.addHeader("content", content)
        val moshi = ServiceLocator.get<Moshi>(Moshi::class.java, null, null)
        // The body is parsed as Any only to check that it is valid JSON. A null parse trips the !!
        // and counts as a failure.
        val result = kotlin.runCatching {
            val body = executeRequest(request, moshi)
            moshi.adapter(Any::class.java).fromJson(body)!!
        }
        result.onSuccess { AppLogger.info("collectAdIncome success") }
        result.onFailure {
            AppLogger.info("collectAdIncome fail: ${it.message}")
            // Uses the same network-only rule as uploadAction. The whole report is serialised so
            // the retry handler can rebuild it.
            if (!isRetrying && (it is UnknownHostException || it is SocketTimeoutException || it is ConnectException || it is SocketException)) {
                val injectedMoshi = ServiceLocator.inject<Moshi>(Moshi::class.java).value
                val json = injectedMoshi.adapter(StoreAdvertisingAdIncome::class.java).toJson(report)
                AdEvents.enqueue(json, storeAdvertisingAdIncomeTable, adIncomeRetryHandler.value)

            }
        }
        // Success means the request returned a body that parsed as JSON.
        return result.isSuccess
    }

    /**
     * 以非重试方式调用 [uploadAction]
     */
    private suspend fun uploadWithIdentifiers(
        advertisingType: AdvertisingType,
        channel: String,
        userIdType: String,
        userId: String,
        cvType: String,
        extra: Map<String, Any?>?
    ): Pair<Boolean, Long?> {
        // Fixes isRetry to false so that first attempts can enqueue network failures.
        return uploadAction(
            advertisingType,
            channel,
            userIdType,
            userId,
            cvType,
            extra,
            isRetry = false
        )
    }

    /**
     * 没有可用的IMEI/OAID时，在后台使用其它设备标识上传
     */
    private fun uploadActionAsync(
        advertisingType: AdvertisingType,
        channel: String,
        cvType: String,
        extra: Map<String, Any?>?,
        callback: (Boolean, Long?) -> Unit
    ) {
        // Returns at once, and the callback fires from a GlobalScope coroutine.
        GlobalScope.launch {
            try {
                val (isSuccess, trackId) = when {
                    // Store on honor sends zeroDeviceId as its OAID.
                    advertisingType == AdvertisingType.Store && channel == "honor" -> {
                        uploadWithIdentifiers(
                            advertisingType,
                            channel,
                            typeOaid,
                            zeroDeviceId,
                            cvType,
                            extra
                        )
                    }
                    // Store on baidu sends the md5 of the device id with type ANDROID_ID_MD5.
                    advertisingType == AdvertisingType.Store && channel == "baidu" -> {
                        uploadWithIdentifiers(
                            advertisingType,
                            channel,
                            typeAndroidMd5,
                            CodesUtils.md5(DeviceIdHelper.getDeviceId(application)),
                            cvType,
                            extra
                        )
                    }
                    else -> {
                        // All other cases send the encrypted device id with type OTHER.
                        uploadWithIdentifiers(
                            advertisingType,
                            channel,
                            typeOther,
                            CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(application)),
                            cvType,
                            extra
                        )
                    }
                }
                callback(isSuccess, trackId)
            } catch (e: Exception) {
                AppLogger.info("uploadOtherAction error: ${e.message}")
                callback(false, null)
            }
        }
    }

    /**
     * GET requests send query parameters, non-JSON POSTs send a form, and JSON POSTs send the
     * params map serialised by Moshi.
     */
    private suspend fun executeRequest(request: SimpleHttpUtil.SimpleRequest, moshi: Moshi): String {
        val httpClient = ServiceLocator.get<HttpClient>(HttpClient::class.java, null, null)
        // GET and form bodies need strings. The JSON branch serialises the original map instead,
        // so numbers and booleans keep their JSON types.
        val params = request.params.mapValues { it.value.toString() }
        val response = when {
            request.method == SimpleRequestMethod.Get -> httpClient.get(
                request.url,
                params,
                request.headers
            )
            !request.isJson -> httpClient.postForm(request.url, params, request.headers)
            else -> {
                val type = object : TypeHolder<Map<String, Any?>>() {}.type
                val json = moshi.adapter<Map<String, Any?>>(type).toJson(request.params)
                httpClient.postJson(
                    request.url,
                    json.toRequestBody("application/json".toMediaTypeOrNull()),
                    request.headers
                )
            }
        }
        // The code and message are captured first so they can go into the null-body error below.
        val code = response.code()
        val message = response.message()
        // A non-2xx status throws HttpException. The callers' runCatching catches it, and because
        // it is not a network exception it is never enqueued.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // use closes the body after reading it. A null body throws a plain Throwable, which
        // runCatching also catches.
        return response.body()?.use { body ->
            body.string()
        } ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
    }
}
