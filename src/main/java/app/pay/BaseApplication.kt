/*
 * Sets up the app at launch: it starts Koin, chains the crash handler, tracks activities and hands
 * the payment, analytics and search clients to AhzyAccountManager. The jobs that need the user's
 * consent wait in initAfterPolicy, which a page calls later. Those jobs run once per process, but
 * its callback runs on every call. The lifecycle listener counts started activities to see when
 * the app returns from the background. It then either resumes the paused background splash ad or
 * opens SplashActivity for a hot launch. isAdShowing is state it shares with the ad code. The
 * class also supplies the params provider: version code, signing-certificate SHA-1 and the
 * uninstall shortcut's ad ids.
 */
package app.pay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.crash.handler.ChainedExceptionHandler
import app.dialog.SearchDemoDialog
import app.di.AppModules
import app.di.commonVmModule
import app.di.koin.KoinHolder
import app.di.netModule
import app.shortcut.ShortcutUninstallConfig
import app.wechatpay.WxPayManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.huifualipay.HuifuAliPayPlugin
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.welsalia.tpsq.splash.SplashActivity
import config.ServerConfig
import device.DeviceIdHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import gravity.GravityEngineStandIn
import pay.WeChatPayStandIn
import prefs.SharedPrefs
import stats.PrivacyRepository
import java.security.MessageDigest

open class BaseApplication : Application(), IAhzyParamsProvider {

    /** State that the start-up jobs leave for the pages. */
    class StartupState {
        /**
         * Stays null until initAfterPolicy has fetched the material, and also when that fetch
         * failed, so readers must handle null.
         */
        var auditAdResp: AuditAdMaterialResp? = null
    }

    /**
     * Keeps the activity in front, for the crash screen and the ad callbacks, and starts the
     * hot-launch splash when the app comes back from the background.
     */
    inner class ActivityLifecycleListener : ActivityLifecycleCallbacks {
        /**
         * Set on both create and resume. It is cleared on destroy only for the same instance, so a
         * late destroy of an older activity does not wipe the newer one.
         */
        var currentActivity: Activity? = null
            private set
        /**
         * Activities that are started but not yet stopped; zero means nothing of the app is
         * visible.
         */
        private var startedCount = 0
        private var inBackground = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {
            // The post-increment tests the count from before this start, so only the step from 0
            // to 1 after a real background counts. Example: A stops (count 0, inBackground true),
            // B starts and the hot-launch path runs.
            if (startedCount++ == 0 && inBackground) {
                inBackground = false
                // Back from a pay app: the pause for the pay flow ends shortly after, with no splash this time.
                if (AhzyAccountManager.isBgSplashAdPaused) {
                    MainScope().launch { resumeBgSplashAdAfter(1000L) }
                } else if (SharedPrefs.getBoolean(activity, "sp_is_agreement") && !isAdShowing && activity !is GroMoreSplashAdActivity) {
                    activity.startActivity(Intent(activity, SplashActivity::class.java).putExtra("hot_launch", true))
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // A stop caused by rotation leaves inBackground false, so the recreated activity
            // starts with no splash even though the count touched zero.
            if (--startedCount == 0 && !activity.isChangingConfigurations) inBackground = true
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
    }

    val startupState = StartupState()
    val activityLifecycleListener = ActivityLifecycleListener()
    /**
     * Read in onActivityStarted so a hot-launch splash is not stacked over an ad already on
     * screen.
     */
    var isAdShowing = false
    /**
     * Lazy, so Koin resolves AhzyApi on the first value access inside initAfterPolicy, after
     * onCreate has started Koin; this field initializer runs before onCreate.
     */
    val lazyApi: Lazy<AhzyApi> = KoinJavaComponent.inject(AhzyApi::class.java)

    /**
     * Read and set only inside MainScope coroutines on the main thread, so two quick calls cannot
     * both start the jobs.
     */
    private var policyJobsStarted = false

    override fun onCreate() {
        super.onCreate()
        // Koin has to be running before anything resolves lazyApi or the view models.
        KoinHolder.start(startKoin {
            androidContext(this@BaseApplication)
            modules(AppModules.viewModelModule, netModule, commonVmModule)
        })
        // The setter's argument is built first, so defaultHandler captures the handler installed
        // before this one.
        Thread.setDefaultUncaughtExceptionHandler(ChainedExceptionHandler().apply {
            filter = CrashHandler(this@BaseApplication)
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        })
        // Registered in onCreate so that the first activity is already counted.
        registerActivityLifecycleCallbacks(activityLifecycleListener)
        AhzyAccountManager.huifuAliPayClient = HuifuAliPayPlugin
        // The WeChat app id is configured before the client is handed to the account manager.
        AhzyAccountManager.huifuWePayClient = WxPayManager.apply { configureAppId() }
        AhzyAccountManager.wePayClient = WeChatPayStandIn
        AhzyAccountManager.gravityEnginePlugin = GravityEngineStandIn
        AhzyAccountManager.searchDemoCallback = SearchDemoDialog
        PrivacyRepository.mStatisticsConfig.uploader = StatisticsUploaderImpl(this)
    }

    /**
     * The jobs that wait for the user's consent: statistics, the ad SDK and the remote switches,
     * the audit material, the device-shield record, store advertising and analytics. [callback]
     * runs on the main thread once they are done.
     */
    fun initAfterPolicy(callback: () -> Unit) {
        MainScope().launch {
            if (!policyJobsStarted) {
                policyJobsStarted = true
                // The same channel is used for the ad SDK set-up and for the ad option fetch.
                val channel = AhzyAccountManager.getUmengChannel(this@BaseApplication)
                startupLambda()
                // Before the ad options: their first fetch reports the install through the plugin.
                AhzyAccountManager.storeAdvertisingPlugin = StoreAdvertisingPlugin().apply {
                    init(this@BaseApplication, ServerConfig.baseUrl)
                    startRetryQueue(STORE_AD_RETRY_SEC)
                    // queryEventOps runs in its own coroutine, so the remaining jobs and the
                    // callback do not wait for it.
                    launch { queryEventOps(null, null) }
                }
                initAdSdk(channel) { fetchAdOptionInfo(channel) }
                // A failed request leaves the field null and does not stop the later jobs or the
                // callback.
                startupState.auditAdResp = runCatching { lazyApi.value.getAuditAdMaterial() }.getOrNull()
                deviceShieldJob()
                SensorsDataAPI.sharedInstance().setTrackEventCallBack { eventName, properties ->
                    // Drops page events of the fragment container and tab-host clicks.
                    when (eventName) {
                        "\$AppViewScreen", "\$AppPageLeave" ->
                            properties.opt("\$screen_name") != "com.welsalia.base.arch.fragment.FragmentContainActivity"
                        "\$AppClick" -> properties.opt("\$element_type") != "TabHost"
                        else -> true
                    }
                }
            }
            // Runs after the suspending jobs above on every call, including calls made after the
            // jobs already ran.
            callback()
        }
    }

    /** Opens the link of an audit ad material: a URL in the web page, any other text as HTML. */
    fun openAuditAd(activity: Activity, material: AuditAdMaterial) {
        // With no materialConf, nothing opens.
        val conf = material.materialConf ?: return
        // The match is exact; any other type, including null, is shown as HTML.
        if (material.materialConfType == "URL") {
            WebPageFragment.openWebPage(activity, conf, "")
        } else {
            WebPageFragment.openWebPage(activity, null, "", html = conf)
        }
    }

    /**
     * The int versionCode is deprecated but is what the provider interface returns.
     */
    override fun getVersionCode(): Int =
        packageManager.getPackageInfo(packageName, 0).let {
            @Suppress("DEPRECATION")
            it.versionCode
        }

    override fun getPacketSha(): String {
        @Suppress("DEPRECATION")
        val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        // With no signatures, the result is the empty string.
        val cert = signatures?.firstOrNull()?.toByteArray() ?: return ""
        // Each byte becomes two uppercase hex digits with no separator, for example 0x0A as "0A",
        // so a SHA-1 gives 40 characters.
        return MessageDigest.getInstance("SHA-1").digest(cert).joinToString("") { "%02X".format(it) }
    }

    override fun prepare() {}

    override fun getUninstallConfig(): ShortcutUninstallConfig = ShortcutUninstallConfig(
        splashAdPositionId = "YOUR_AD_PLACEMENT_ID",
        interAdPositionId = "YOUR_INTERSTITIAL_AD_ID",
        nativeAdPositionId = "YOUR_NATIVE_AD_ID",
    )

    companion object {
        // Seconds, passed to startRetryQueue.
        private const val STORE_AD_RETRY_SEC = 30L
        private const val DEVICE_ID_TAG = "device_id_view"

        /** Shows the device id over a page on the test channel (a debugging aid). */
        fun addDeviceIdView(container: FrameLayout) {
            val context = container.context
            // Only on the "test" channel. The tag lookup stops a second call from adding a
            // duplicate view.
            if (AhzyAccountManager.getUmengChannel(context) != "test" || container.findViewWithTag<TextView>(DEVICE_ID_TAG) != null) return
            container.addView(TextView(context).apply {
                tag = DEVICE_ID_TAG
                text = DeviceIdHelper.getDeviceId(context)
                setTextColor(Color.WHITE)
                // ARGB 0x80000000 is half-transparent black; toInt is needed because the literal
                // is a Long.
                setBackgroundColor(0x80000000.toInt())
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        }

        // Answers whether a view was found and removed.
        fun removeDeviceIdView(container: FrameLayout): Boolean {
            val view = container.findViewWithTag<TextView>(DEVICE_ID_TAG) ?: return false
            container.removeView(view)
            return true
        }
    }
}
