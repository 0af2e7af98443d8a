/*
 * Wraps the auto-loading interstitial API for one activity and lifecycle owner. Callers pass a
 * helper and a placement id to the static loadAd, which registers the placement with
 * ATInterstitialAutoAd and shows an ad at once if one is ready. Registrations are tracked in
 * placementIds and undone when the owner is destroyed. Ad events arrive at eventListener, which
 * forwards them to the optional per-helper listener and to the global callback.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import global.AdCallbackHolder
import listener.InterstitialAdListener
import kotlinx.coroutines.launch

class InterstitialAdHelper2(
    val mActivity: Activity,
    val mLifecycleOwner: LifecycleOwner,
    val adListener: InterstitialAdListener?,
) {
    /**
     * Placement ids this helper has registered for auto-loading, in insertion order and without
     * duplicates; an empty set means init has not run yet.
     */
    val placementIds = LinkedHashSet<String>()
    var autoLoadListener: ATInterstitialAutoLoadListener? = null
    var isLoading = false
    /**
     * Each loadAd call overwrites this with the inverse of isAdReady for the placement it was
     * given.
     */
    var isAdNotReady = false

    init {
        // On destroy, every registered placement is removed from auto-loading and the set is
        // emptied, so a later loadAd would call init again.
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                placementIds.forEach { ATInterstitialAutoAd.removePlacementId(it) }
                placementIds.clear()
            }
        })
    }

    companion object {
        @JvmStatic
        fun loadAd(helper: InterstitialAdHelper2, placementId: String) {
            helper.autoLoadListener = null
            // Example: a first call with "a" adds it and calls init, so the contains check below
            // finds "a" and skips addPlacementId; a later call with "b" skips init and goes
            // through addPlacementId instead.
            if (helper.placementIds.isEmpty()) {
                helper.placementIds.add(placementId)
                ATInterstitialAutoAd.init(
                    helper.mActivity,
                    arrayOf(placementId),
                    AutoLoadListener(helper, placementId)
                )
            }
            if (!helper.placementIds.contains(placementId)) {
                helper.placementIds.add(placementId)
                ATInterstitialAutoAd.addPlacementId(placementId)
            }
            helper.isAdNotReady = !ATInterstitialAutoAd.isAdReady(placementId)
            if (!helper.isAdNotReady) {
                // The ad is already available from the cache
                helper.autoLoadListener?.onInterstitialAutoLoaded("cache")
                if (!helper.isLoading) {
                    // The show runs in the owner's lifecycleScope, so it does not run once the
                    // owner is destroyed.
                    helper.mLifecycleOwner.lifecycleScope.launch {
                        ATInterstitialAutoAd.show(helper.mActivity, placementId, helper.eventListener)
                    }
                }
            }
        }
    }

    class InterstitialEventListener(val helper: InterstitialAdHelper2) :
        ATInterstitialAutoEventListener() {
        /**
         * Click and close reach both the helper's listener and the global callback; the show and
         * video events below go only to the global callback.
         */
        override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
            helper.adListener?.onInterstitialAdClicked(adInfo)
            AdCallbackHolder.globalCallBack?.onAdClicked(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            helper.adListener?.onInterstitialAdClose(adInfo)
            AdCallbackHolder.globalCallBack?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo, true)
        }

        override fun onInterstitialAdVideoError(adError: AdError?) {
            AdCallbackHolder.globalCallBack?.onAdVideoError(TopOnGlobalCallBack.AdType.INTERSTITIAL, adError)
        }

        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

    }

    /**
     * Built from this helper and passed to each show call made by loadAd.
     */
    val eventListener = InterstitialEventListener(this)

}
