/*
 * Runs the app's splash screen: it waits for a stored privacy agreement, then shows an audit ad
 * view, a mediated splash ad or nothing, and finally hands off through goToMainPage. loadSplashAd
 * checks the agreement flag and, if it is missing, shows a test-configuration dialog or the
 * agreement dialog, whose confirm stores the flag and calls startSplashAd. startSplashAd chooses a
 * path inside initAfterPolicy; showSplashAd may poll readiness before calling the base class
 * loader. onSplashShown and onSplashFinished share hotLaunch, adRequested and secondAdShown to
 * preload ads once and show a second splash once on cold launches. Coroutines run on mainScope,
 * which onDestroy cancels.
 */
package com.welsalia.common.module

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.welsalia.tpsq.R
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.User
import com.welsalia.common.databinding.AhzyDialogTestConfigBinding
import com.welsalia.common.widget.AhzyAuditAdView
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import d0.AppStateCheckListener
import d0.AuditCloseCallback
import d0.AuditOpenCallback
import d0.CancelClickListener
import d0.ChannelCheckListener
import d0.ConfirmClickListener
import dialog.DialogHelper
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import util.CacheUtil
import lc.ServiceLocator
import app.privacy.PrivacyDialogConfigurer
import app.pay.AhzyAccountManager
import app.pay.BaseApplication
import config.AdConfig
import app.auth.SessionStore

/**
 * 启动页
 */
abstract class AhzySplashActivity : GroMoreSplashAdActivity(), CoroutineScope {
    /**
     * Filled from the "hot_launch" intent extra in onCreate; when true, loadSplashAd skips
     * initAfterPolicy, and onSplashFinished neither preloads nor shows a second ad.
     */
    var hotLaunch = false // 是否是热启动
    /**
     * Guards preloadAds so it runs at most once per activity, triggered by whichever of
     * onSplashShown or onSplashFinished happens first on a cold launch.
     */
    var adRequested = false // 是否已经请求广告
    /**
     * Set just before the second showSplashAd, so the next onSplashFinished falls through to
     * goToMainPage and finish instead of looping.
     */
    var secondAdShown = false // 是否已经展示过二次广告
    // 创建 MainScope（自动绑定主线程Dispatcher）
    val mainScope: CoroutineScope = MainScope()
    // 扩展作用域
    final override val coroutineContext: CoroutineContext get() = mainScope.coroutineContext

    /**
     * The confirm lambda writes "sp_is_agreement" into the preferences named after the package,
     * the same key loadSplashAd reads, so later cold starts skip this dialog and start the ad flow
     * directly.
     */
    private fun showAgreementDialog(activity: AhzySplashActivity) {
        val dialog =
            DialogHelper.create(PrivacyDialogConfigurer(null, activity) {
                activity.getSharedPreferences(activity.packageName, MODE_PRIVATE).edit {
                    putBoolean(
                        "sp_is_agreement", true
                    )
                }
                startSplashAd()
            })
        dialog.show(activity)
    }

    /**
     * Built lazily on first access; it needs the content view already set, because the layout
     * params depend on whether splashAdContainer is found as a FrameLayout.
     */
    private val skipButton by lazy {
        this.let { activity ->
            QMUIRoundButton(activity).apply {
                // Size is 6 by 3.2 times the 10dp value, with a top margin of 40dp; for example,
                // if 10dp is 30px, the button is 180 by 96 pixels.
                val dp10 = CacheUtil.dpToPx(activity, 10)
                val dp4 = CacheUtil.dpToPx(activity, 4)
                // 设置布局参数   FrameLayout 如果不使用FrameLayout 按钮会位于底部borderBar
                layoutParams =
                    if (activity.findViewById<FrameLayout?>(R.id.splashAdContainer) is FrameLayout) {
                        // 1. 确保activity中存在id为splashAdContainer的FrameLayout
                        // 2. 设置按钮布局参数为FrameLayout.LayoutParams
                        FrameLayout.LayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                            topMargin = dp4 * 10  // 上边距
                            leftMargin = dp10  // 左边距
                            rightMargin = dp10  // 右边距
                            // Only FrameLayout params carry gravity, so the button is pinned to
                            // the end edge only in the first branch.
                            gravity = Gravity.END
                        }
                    } else {
                        ViewGroup.MarginLayoutParams(dp10 * 6, (dp10 * 3.2).toInt()).apply {
                            topMargin = dp4 * 10  // 上边距
                            leftMargin = dp10  // 左边距
                            rightMargin = dp10  // 右边距
                        }
                    }
                gravity = Gravity.CENTER
                setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
                (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
                textSize = 10f
                setTextColor(Color.WHITE)
                // Initial label; the trailing 5 is a static start value, and nothing shown here
                // updates it.
                text = "跳过 5"
            }
        }
    }
    final override fun getTimeoutMillis() = 10000
    /**
     * Read once and kept for the activity's lifetime; a missing switch becomes 0, which makes
     * adEnabled false and disables the second splash ad.
     */
    private val adConfig by lazy { AdConfig.getSwitchValue("splash_ad") ?: 0 }
    private val adEnabled by lazy { adConfig > 0 }
    /**
     * 判断是否启用广告及相关配置
     */
    fun isAdEnabled(): Boolean = adEnabled

    /**
     * 获取广告配置值
     */
    fun getAdConfigValue(): Int = adConfig

    final override fun getCodeId(): String {
        if (if (hotLaunch) isAdEnabled() else isAdEnabled() && (if (secondAdShown.not()) getAdConfigValue() == 2 else getAdConfigValue() != 1)) {
            initAdSdk()
        } else {
            initAdSdk()
        }
        return "103587494"
    }

    val countdown = MutableLiveData(0)

    /**
     * Overrides the base loader as an entry gate; the actual ad request happens later through
     * super.loadSplashAd inside showSplashAd.
     */
    final override fun loadSplashAd() {
        val isAgreement = getSharedPreferences(packageName, MODE_PRIVATE).getBoolean(
            "sp_is_agreement", false
        )
        if (isAgreement.not()) {
            // In the "test" channel, a dialog that cannot be dismissed by an outside tap or Back
            // replaces the agreement dialog; the radio listeners store choices in Ref holders that
            // ConfirmClickListener reads.
            if (AhzyAccountManager.instance.getUmengChannel(this) == "test") {
                // 测试环境 跳过隐私授权弹窗
                val dialog = DialogHelper.create<AhzyDialogTestConfigBinding> {
                    layoutId = R.layout.ahzy_dialog_test_config
                    setCancelableOutside(false)
                    setCancelableOnBack(false)
                    initData = { view, dialog ->
                        val testChannel = Ref.ObjectRef<String?>()
                        val appState = Ref.ObjectRef<String?>()
                        view.channelRadioGroup.setOnCheckedChangeListener(ChannelCheckListener(testChannel))
                        view.appStateRadioGroup.setOnCheckedChangeListener(AppStateCheckListener(appState))

                        view.onClickCancel = CancelClickListener(dialog, this@AhzySplashActivity, 0)
                        view.onClickConfirm =
                            ConfirmClickListener(testChannel, appState, dialog, this@AhzySplashActivity)
                    }
                }
                dialog.show(this)
            } else {
                showAgreementDialog(this)
            }
        } else {
            // Agreement already given: hot launches start ShowOneAd.initAd in a coroutine without
            // waiting for it and go straight to showSplashAd, while cold launches go through
            // startSplashAd and initAfterPolicy.
            if (hotLaunch) {
                launch {
                    ShowOneAd.initAd(this@AhzySplashActivity)
                }
                showSplashAd()
            } else {
                startSplashAd()
            }
        }
    }

    // 同意后执行广告
    fun startSplashAd() {
        // Launched on mainScope and not awaited, so the policy callback below can run before
        // initAd completes.
        launch {
            ShowOneAd.initAd(this@AhzySplashActivity)
        }
        (application as BaseApplication).initAfterPolicy {
            // Audit mode is checked first, so when it is enabled the mediated splash is never
            // shown, even if the splash switch is on.
            when {
                // 审核响应开屏广告链接
                AdConfig.isAuditEnabled() -> {
                    val baseApplication = application as BaseApplication
                    val auditResp: AuditAdMaterialResp? = baseApplication.startupState.auditAdResp
                    val auditOpenScreen: AuditAdMaterial? = auditResp?.openScreen
                    // Without open-screen audit material, the splash ends at once through
                    // onSplashFinished.
                    if (auditOpenScreen == null) {
                        onSplashFinished()
                        return@initAfterPolicy
                    }

                    // The audit view fills the whole container.
                    findViewById<FrameLayout>(R.id.splashAdContainer)!!.addView(
                        AhzyAuditAdView(
                            this@AhzySplashActivity,
                            TopOnGlobalCallBack.AdType.SPLASH,
                            auditOpenScreen.material,
                            AuditOpenCallback(baseApplication, this@AhzySplashActivity, auditOpenScreen),
                            AuditCloseCallback(this@AhzySplashActivity)
                        ), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    )
                }
                // 默认开屏广告
                AdConfig.isSwitchOn("splash_ad") -> {
                    showSplashAd()
                }
                else -> {
                    onSplashFinished()
                }
            }
        }
    }

    abstract fun initAdSdk()
    abstract fun getPreloadAdConfigs(): List<PreLoadAdConfig>?
    fun preloadAds() {
        val adSlots = mutableListOf<MediationPreloadRequestInfo>()
        // Nothing is preloaded when preloading is disabled or the stored user has mStatus true; a
        // null user still gets preloads.
        if (AdConfig.isPreloadEnabled().not()) {
            return
        }
        val user: User? = SessionStore.getUser(ServiceLocator.get(Application::class.java, null, null))
        if (user?.mStatus == true) {
            return
        }
        // Only REWARD, INTERSTITIAL and NATIVE configs produce a request; for any other type,
        // return@forEach only skips to the next config.
        getPreloadAdConfigs()?.forEach {
            adSlots.add(
                when (it.adType) {
                    TopOnGlobalCallBack.AdType.REWARD -> {
                        MediationPreloadRequestInfo(
                            7, AdSlot.Builder().build(), it.placementIdArr.toList()
                        )
                    }

                    TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                        MediationPreloadRequestInfo(
                            8, AdSlot.Builder().build(), it.placementIdArr.toList()
                        )
                    }

                    TopOnGlobalCallBack.AdType.NATIVE -> {
                        MediationPreloadRequestInfo(
                            5, AdSlot.Builder().build(), it.placementIdArr.toList()
                        )
                    }

                    else -> {
                        return@forEach
                    }
                }
            )
        }

        initAdSdk()
        val splashAdId = "103587494"
        val placementIdList = mutableListOf(splashAdId)
        if (isAdEnabled()) {
            initAdSdk()
            initAdSdk()
            if (splashAdId != splashAdId && getAdConfigValue() > 2) {
                initAdSdk()
                placementIdList.add(splashAdId)
            }
        }
        // The splash slot is always appended, so adSlots holds at least one entry here; its size
        // is passed as the second preload argument.
        adSlots.add(
            MediationPreloadRequestInfo(
                3, AdSlot.Builder().build(), placementIdList
            )
        )

        if (adSlots.isNotEmpty()) {
            TTAdSdk.getMediationManager().preload(this, adSlots.toList(), adSlots.size, 2)
        }
    }

    @CallSuper
    final override fun onSplashShown() {
        if (hotLaunch.not()) {
            if (adRequested.not()) {
                adRequested = true
                preloadAds()
            }
        }
        BaseApplication.addDeviceIdView(findViewById<FrameLayout>(R.id.splashAdContainer)!!)
    }

    /**
     * 是否需要展示启动页，如果需要则直接执行findViewById<FrameLayout>(R.id.splashAdContainer) 否则执行onSplashFinished
     */
    abstract fun goToMainPage()

    @CallSuper
    final override fun onSplashFinished() {
        // Worked cases: on a cold launch with ads enabled, the first finish shows a second ad and
        // returns without finishing; the second finish calls goToMainPage and then finish. A hot
        // launch just finishes.
        when {
            hotLaunch -> Unit
            else -> {
                if (adRequested.not()) {
                    adRequested = true
                    preloadAds()
                }

                if (isAdEnabled() && secondAdShown.not()) {
                    // 显示二次广告
                    secondAdShown = true
                    showSplashAd()
                    return
                } else {
                    goToMainPage()
                }
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that any override reached during the base onCreate already
        // sees the correct launch type.
        hotLaunch = intent.getBooleanExtra("hot_launch", false)

        super.onCreate(savedInstanceState)
    }

    @CallSuper
    final override fun onDestroy() {
        // Cancelling first stops a pending readiness poll or initAd coroutine from touching the
        // activity after it is destroyed.
        mainScope.cancel()
        super.onDestroy()
    }

    // 轮询判断后调用loadSplashAd函数
    fun showSplashAd() {
        // If readiness is true at entry, the coroutine waits 1s, then 1s more for each check at i
        // = 1 to 9 while it stays true; the first false check, or i = 10, proceeds. This gives at
        // most about 10s, matching getTimeoutMillis. If readiness is false at entry, loading
        // happens immediately.
        if (AdConfig.isSplashShowReady()) {
            AppLogger.info("realShowSplashAd1")
            launch {
                delay(1000)

                for (i in 1..10) {
                    if (AdConfig.isSplashShowReady() && i != 10) {
                        delay(1000)
                    } else {
                        if (AdConfig.isSwitchOn("splash_ad")) {
                            // Calls the base class loader directly; calling this class's override
                            // would run the agreement check and re-enter showSplashAd.
                            super@AhzySplashActivity.loadSplashAd()
                        } else {
                            onSplashFinished()
                        }
                        return@launch
                    }
                }
            }
        } else {
            AppLogger.info("realShowSplashAd2")
            if (AdConfig.isSwitchOn("splash_ad")) {
                super.loadSplashAd()
            } else {
                onSplashFinished()
            }
        }
    }

    /**
     * The data class defaults would compare the array by reference, so equals and hashCode use
     * array contents: two configs with equal IDs held in different arrays compare equal and hash
     * alike.
     */
    data class PreLoadAdConfig(val placementIdArr: Array<String>, val adType: TopOnGlobalCallBack.AdType) {
        // 重写 equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreLoadAdConfig) return false
            if (!placementIdArr.contentEquals(other.placementIdArr)) return false
            if (adType != other.adType) return false
            return true
        }

        // 重写 hashCode
        override fun hashCode(): Int {
            // 将数组按内容计算哈希
            var result = placementIdArr.contentHashCode()
            // Combines the two hashes with the conventional multiplier 31, so configs with the
            // same IDs but different ad types get different hash inputs.
            result = 31 * result + adType.hashCode()
            return result
        }
    }

    companion object {
    }
}
