/*
 * Starts an interstitial full-screen video request and hands the results to a listener that shows
 * the ad once it is cached. loadAd reports the load start to the global callback and creates one
 * empty reference. That reference goes to both a lifecycle observer and the load listener, and the
 * listener fills it when the ad arrives. getEcpmInfo reads the eCPM from whatever ad the reference
 * holds when it is called.
 */
package app.ads.interstitial

import androidx.fragment.app.FragmentActivity
import app.ads.TopOnCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAutoShowObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import kotlin.jvm.internal.Ref

/**
 * 插屏广告辅助类
 * 主要功能：
 * 1. 创建广告对象
 * 2. 设置广告加载监听
 * 3. 获取广告的 ECPM 信息
 */
object InterstitialAdHelper {

    /**
     * 加载并展示广告
     *
     * @param activity Activity上下文
     * @param placementId 广告位ID
     */
    fun loadAd(
        activity: FragmentActivity,
        placementId: String,
        adCallback: AdCallback? = null
    ) {
        TopOnCallbackHolder.callback?.onAdLoadStart(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            placementId
        )
        // 创建广告对象
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Starts empty and is only filled by the listener, so the observer and getEcpmInfo see
        // null until an ad loads.
        val adRef = Ref.ObjectRef<TTFullScreenVideoAd>()

        activity.lifecycle.addObserver(InterstitialAutoShowObserver(adRef))

        // 创建广告请求
        val adParams = AdSlot.Builder()
            .setCodeId(placementId)
            .build()
        adNative.loadFullScreenVideoAd(
            adParams,
            InterstitialAdLoadListener(adCallback, placementId, adRef, activity)

        )
    }

    fun getEcpmInfo(adRef: Ref.ObjectRef<TTFullScreenVideoAd>): MediationAdEcpmInfo? {
        // Yields null if no ad is stored yet or the stored ad has no mediation manager.
        return adRef.element?.mediationManager?.showEcpm
    }
}
