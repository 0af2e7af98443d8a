package com.welsalia.common.topon

import app.pay.AhzyAccountManager
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.nativee.NativeAdHelper2
import support.AdConfig

/**
 * Registering in init means onStart drives the ad load; an observer added to an already started
 * lifecycle still receives onStart.
 */
class AhzyNativeAdHelper(
    private val mActivity: FragmentActivity,
    private val mAdPlacementId: String,
) : DefaultLifecycleObserver {

    private lateinit var mAtNativeAdView: FrameLayout
    private var resultCallback: ((show: Boolean) -> Unit)? = null
    private val sceneKey: String? = "ad_all"

    private val nativeAdHelper by lazy {
        NativeAdHelper2(mActivity)
    }

    private var adRequested = false

    init {
        mActivity.lifecycle.addObserver(this)
    }

    private fun loadNativeAd() {
        // Nothing is requested until the container view has been set.
        if (!::mAtNativeAdView.isInitialized) return

        if (AdConfig.isSwitchOn) {
            // A null scene key counts as enabled.
            val on = sceneKey?.let { AdConfig.isPlacementOn(it) } ?: true
            if (on) {
                if (!AhzyAccountManager.hasActiveStatus(mActivity)) {
                    mAtNativeAdView.setVisibility(View.VISIBLE)
                    // 只请求一次广告
                    if (!adRequested) {
                        nativeAdHelper.show(mAdPlacementId, mAtNativeAdView) { resultCallback?.invoke(it) }
                        // The flag is set after the first request, so later onStart calls only
                        // make the view visible again.
                        adRequested = true
                    }
                    return
                }
            }
        }
        // Reached when any check fails: global switch off, placement off, or active account
        // status.
        mAtNativeAdView.setVisibility(View.GONE)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadNativeAd()
    }
}
