/*
 * Handles the outcome of an interstitial load, then the ad's playback events. Each event goes to
 * the optional per-call AdCallback and to the global TopOn callback, tagged INTERSTITIAL with the
 * placement ID. On load the ad is stored in the shared reference. On cache it is shown only if its
 * mediation manager reports ready, and an interaction listener is attached first. The nested
 * listener reads eCPM through that same reference, so its reports reflect whichever ad is stored
 * there.
 */
package app.ads.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.TopOnCallbackHolder
import logging.AppLogger
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 插屏广告加载监听器
 * 处理广告加载成功、缓存、失败以及播放交互事件
 */
class InterstitialAdLoadListener(
    private val adCallback: AdCallback?,
    private val placementId: String,
    private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>,
    private val activity: FragmentActivity
): TTAdNative.FullScreenVideoAdListener{

    /**
     * A failed load reaches both callbacks, but nothing is stored, so the reference keeps whatever
     * it held before.
     */
    override fun onError(code: Int, message: String) {
        AppLogger.error("onError, code: $code, message: $message")
        adCallback?.onError(code, message)
        TopOnCallbackHolder.callback?.onAdLoadFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, placementId, message)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        AppLogger.info("onFullScreenVideoAdLoad, ad: $ad")
        // Stored before the callbacks fire so that getEcpmInfo inside onAdLoaded reads this ad's
        // eCPM.
        adRef.element = ad
        adCallback?.onFullScreenVideoAdLoad(ad)
        TopOnCallbackHolder.callback?.onAdLoaded(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId,
            InterstitialAdHelper.getEcpmInfo(adRef)
        )
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        AppLogger.info("onFullScreenVideoCached, ad: $ad")
        // A cached ad that is not ready is never shown; it is reported as a show failure with code
        // -1 rather than as a load failure.
        if (ad.mediationManager.isReady) {
            adRef.element = ad
            // 设置广告交互监听
            ad.setFullScreenVideoAdInteractionListener(
                InterstitialInteractionListener(adCallback, placementId, adRef)
            )
            // 显示广告
            activity.lifecycleScope.launch {
                // The show waits until the activity is resumed, so an ad cached while the activity
                // is in the background appears on return; if the lifecycle is destroyed first, the
                // coroutine is cancelled.
                activity.lifecycleScope.launchWhenResumed {
                    // Reads the reference at show time rather than the cached parameter, so it
                    // shows whatever ad the reference holds at that moment.
                    adRef.element?.showFullScreenVideoAd(activity)
                }
            }
        } else {
            adCallback?.onError(-1, "Not Ready")
            TopOnCallbackHolder.callback?.onAdShowFailed(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId,
                "Not Ready"
            )
        }
    }

    /**
     * The parameterless cache event is only logged; showing happens in the overload that receives
     * the ad.
     */
    @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
    override fun onFullScreenVideoCached() {
        AppLogger.info("onFullScreenVideoCached")
    }

    /**
     * 插屏广告交互监听器
     * 处理广告播放过程中的交互事件
     */
    class InterstitialInteractionListener(
        private val adCallback: AdCallback?,
        private val placementId: String,
        private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>
    ):TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
        /**
         * Bar clicks go only to the global callback as ad clicks; AdCallback is not notified.
         */
        override fun onAdVideoBarClick() {
            AppLogger.info("onAdVideoBarClick")
            TopOnCallbackHolder.callback?.onAdClicked(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId,
                InterstitialAdHelper.getEcpmInfo(adRef)
            )
        }

        override fun onAdShow() {
            AppLogger.info("onAdShow")
            adCallback?.onAdShow()
            TopOnCallbackHolder.callback?.onAdShown(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId,
                InterstitialAdHelper.getEcpmInfo(adRef)
            )
        }

        override fun onAdClose() {
            AppLogger.info("onAdClose")
            adCallback?.onAdClose()
            TopOnCallbackHolder.callback?.onAdClosed(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId,
                InterstitialAdHelper.getEcpmInfo(adRef)
            )
        }

        /**
         * Skips are only logged, and neither callback hears of them.
         */
        override fun onSkippedVideo() {
            AppLogger.info("onSkippedVideo")
        }

        /**
         * Completion is reported to the global callback as a reward event even though the ad type
         * is INTERSTITIAL.
         */
        override fun onVideoComplete() {
            AppLogger.info("onVideoComplete")
            TopOnCallbackHolder.callback?.onAdRewarded(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                placementId,
                InterstitialAdHelper.getEcpmInfo(adRef)
            )
        }
    }


}
