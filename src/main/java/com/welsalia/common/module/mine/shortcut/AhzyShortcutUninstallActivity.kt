/*
 * Confirmation screen shown before the app is uninstalled, with optional splash, native and
 * interstitial ads. initView records an uninstall event, shows the app icon and label, and wires
 * confirm and cancel. Each ad runs only when its position id in the application's uninstall config
 * is non-empty and its flag in the stored switcher JSON is true. pendingStep links initView and
 * onResume so that the interstitial loads only after the splash step.
 */
package com.welsalia.common.module.mine.shortcut

import app.ads.interstitial.InterstitialAdHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.welsalia.base.arch.BaseActivity
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.databinding.AhzyActivityShortcutUninstallBinding
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.squareup.moshi.Moshi
import app.pay.AhzyAccountManager
import lc.ServiceLocator
import adapter.ImageLoader
import navigation.ActivityNavigator
import prefs.SharedPrefs
import app.shortcut.SwitcherConfig
import statusbar.StatusBarHelper

class AhzyShortcutUninstallActivity :
    BaseActivity<AhzyActivityShortcutUninstallBinding>() {

    // 0: splash ad started, 1: ready for the interstitial ad, 2: interstitial ad shown
    private var pendingStep = INITIAL_STATE

    val switcherConfig: SwitcherConfig? by lazy {
        // A missing or empty stored value leaves the config null, so every "== true" check below
        // fails and no ad is shown.
        val json = SharedPrefs.getString(this, "shortcutUninstallSwitcher", null) ?: ""
        if (json.isEmpty()) null
        else ServiceLocator.get(Moshi::class.java, null, null)
            .adapter(SwitcherConfig::class.java)
            .fromJson(json)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.hideStatusBar(this)
        StatusBarHelper.setStatusBarColor(this)

        AhzyAccountManager.instance.trackEvent("uninstall", TrackEventReq())

        ImageLoader.load(binding.icon, applicationInfo.icon)
        // If the label lookup throws, the error is printed and the name shows as an empty string.
        binding.appName.text = try {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        binding.confirm.setOnClickListener {
            // The screen closes before the uninstall request is sent; if starting that request
            // throws, the exception is only printed.
            finish()
            try {
                startActivity(Intent(Intent.ACTION_DELETE).apply {
                    data = Uri.parse("package:$packageName")
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.cancel.setOnClickListener {
            finish()
        }

        StoreAdvertisingAdIncome.setCurrentTag("shortcut_uninstall")

        val config = (application as IAhzyParamsProvider).getUninstallConfig()

        // When the splash starts, pendingStep stays 0, so the first onResume only advances it;
        // otherwise it jumps to 1 here, so the first onResume can already load the interstitial.
        if (!config.splashAdPositionId.isNullOrEmpty() && switcherConfig?.splashEnabled == true) {
            ActivityNavigator(this).startActivity(AhzyShortcutSplashActivity::class.java, null)
        } else {
            pendingStep = SPLASH_FINISHED
        }

        val nativeCodeId = config.nativeAdPositionId
        if (!nativeCodeId.isNullOrEmpty() && switcherConfig?.nativeEnabled == true) {
            val nativeAdHelper = NativeAdHelper2(this)
            nativeAdHelper.loadAdTo(
                nativeCodeId,
                binding.nativeAdView
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: with the splash, the first resume moves 0 to 1 and returns, and the second
        // moves 1 to 2 and loads the ad; without the splash, the first resume moves 1 to 2 and
        // loads. Step 2 blocks any later load.
        if (pendingStep == INITIAL_STATE) {
            pendingStep = SPLASH_FINISHED
            return
        }
        val config = (application as IAhzyParamsProvider).getUninstallConfig()
        val interCodeId = config.interAdPositionId
        if (!interCodeId.isNullOrEmpty() && pendingStep == SPLASH_FINISHED && switcherConfig?.interEnabled == true) {
            pendingStep = SPLASH_FINISHED + 1
            InterstitialAdHelper.loadAd(this, interCodeId)
        }
    }

    override fun onDestroy() {
        // Clears the income tag set in initView before the base teardown.
        StoreAdvertisingAdIncome.clearCurrentTag()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val SPLASH_FINISHED = 1
    }
}
