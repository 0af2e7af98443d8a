/*
 * Runs the splash screen. It sets a transparent, light status bar and gives the base splash flow
 * three TopOn slots to preload: two interstitial and one banner. When the base class calls
 * goToMainPage, it picks the next screen from stored flags. The guide shows until it has been
 * seen. After that comes the VIP page, if the remote switch allows and the page has not been shown
 * yet; otherwise the main activity opens.
 */
package com.welsalia.tpsq.splash

import android.os.Bundle
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.tpsq.R
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.splash.welcome.WelcomeFragment
import com.welsalia.tpsq.vip.VipFragment
import config.AdConfig
import navigation.ActivityNavigator
import prefs.SharedPrefs
import statusbar.StatusBarHelper

class SplashActivity : AhzySplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(this)
        StatusBarHelper.setLightMode(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * getPreloadAdConfigs returns this list as it is; each entry pairs an array of placement IDs
     * with the ad format they load.
     */
    val adSlots = listOf(
        PreLoadAdConfig(arrayOf("YOUR_TOPON_PLACEMENT_ID_1"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        PreLoadAdConfig(arrayOf("YOUR_TOPON_PLACEMENT_ID_2"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        PreLoadAdConfig(arrayOf("YOUR_TOPON_PLACEMENT_ID_3"), TopOnGlobalCallBack.AdType.BANNER)
    )

    override fun initAdSdk() {
    }

    override fun getPreloadAdConfigs(): List<PreLoadAdConfig> = adSlots

    override fun goToMainPage() {
        // Branches are checked in order, so a first launch (guide_show unset, read as false)
        // always goes to the guide, even with the VIP switch on; only WelcomeFragment.onClickStart
        // sets guide_show to true.
        when {
            !SharedPrefs.getBoolean(this, "guide_show", false) -> {
                // 引导页
                ActivityNavigator(this).startFragment(WelcomeFragment::class.java)
            }

            // Nothing in this file writes vip_show, so while it stays false and the switch is on,
            // every launch after the guide opens the VIP page.
            AdConfig.isSwitchOn("welcome_isto_vip")
                    && !SharedPrefs.getBoolean(this, "vip_show", false) -> {
                // 会员页
                VipFragment.start(this)
            }

            else -> {
                // 主页
                ActivityNavigator(this).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and
                    // clears the activities above it, instead of stacking a new instance.
                    flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(MainActivity::class.java, null)
            }
        }
    }

}
