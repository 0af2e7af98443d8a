/*
 * Shows a native ad inside a host-supplied FrameLayout and shows or hides that container. The
 * container must be assigned to nativeAdView before any loading happens. The helper observes the
 * activity lifecycle from construction, so every onStart calls loadNativeAd again. Visibility is
 * checked on each call, but the ad is requested at most once per helper instance.
 */
package com.welsalia.common.topon

import app.pay.AhzyAccountManager
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.nativee.NativeAdHelper2
import config.AdConfig

class AhzyNativeAdHelper(
    private val mActivity: FragmentActivity,
    private val mAdPlacementId: String,
) : DefaultLifecycleObserver {

    lateinit var nativeAdView: FrameLayout
    var resultCallback: ((show: Boolean) -> Unit)? = null
    private val sceneKey: String? = "ad_all"

    private val nativeAdHelper by lazy {
        NativeAdHelper2(mActivity)
    }

    private var adRequested = false

    init {
        mActivity.lifecycle.addObserver(this)
    }

    fun loadNativeAd() {
        // Until the host assigns nativeAdView, calls return silently; the next onStart retries.
        if (!::nativeAdView.isInitialized) return

        if (!AdConfig.isAdFree) {
            // If the key is null, the scene counts as switched on.
            val on = sceneKey?.let { AdConfig.isSwitchOn(it) } ?: true
            if (on) {
                if (!AhzyAccountManager.hasActiveStatus(mActivity)) {
                    nativeAdView.setVisibility(View.VISIBLE)
                    // 只请求一次广告
                    if (!adRequested) {
                        // adRequested is set only here, so later onStart calls keep the container
                        // visible without requesting a new ad.
                        nativeAdHelper.show(mAdPlacementId, nativeAdView) { resultCallback?.invoke(it) }
                        adRequested = true
                    }
                    return
                }
            }
        }
        // Reached when ads are off, the scene switch is off, or the account is active, so the
        // container collapses.
        nativeAdView.setVisibility(View.GONE)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadNativeAd()
    }
}
