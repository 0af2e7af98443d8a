package app.ads.interstitial

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/** Result of one interstitial; a gated action goes in both [onAdClose] and [onError]. */
open class AdCallback {
    open fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

    open fun onAdShow() {}

    open fun onAdClose() {}

    open fun onError(code: Int, message: String?) {}
}
