/*
 * Receives the ad SDK's global lifecycle callbacks and turns each into logging and analytics
 * tracking. Each shown ad bumps a persisted show counter, which gates server-configured "AD_UP"
 * operations and is reported, with income, on background coroutines. For interstitials, a show
 * attaches a device-id view to the current activity's content and sets app.isAdShowing. A close
 * removes that view and clears the flag only if the removal returns true. Show failures, and the
 * load failures routed to them, also pop an error dialog on the "test" channel.
 */
package app.pay

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import dialog.DialogHelper
import logging.AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.SharedPrefs

class AdEventListener(private val app: BaseApplication) : TopOnGlobalCallBack {

    override fun onAdClosed(adType: TopOnGlobalCallBack.AdType, placementId: String, adInfo: MediationAdEcpmInfo?) {
        AppLogger.info("adClose, adType: $adType, adInfo: $adInfo")
        SensorsDataHelper.trackMediationAd(placementId, adInfo, adType, SensorsDataHelper.AdState.Closed)
        if (TopOnGlobalCallBack.AdType.INTERSTITIAL == adType) {
            val topActivity = app.activityLifecycleListener.currentActivity
            // The result is null when there is no current activity or no content view, so the flag
            // stays set in those cases as well as when the removal returns false.
            val removeDeviceIdView = topActivity?.let {
                val contentView = topActivity.findViewById<FrameLayout>(android.R.id.content)
                contentView?.let { BaseApplication.removeDeviceIdView(it) }
            }
            if (removeDeviceIdView == true) {
                app.isAdShowing = false
            }
        }
    }

    override fun onAdShown(adType: TopOnGlobalCallBack.AdType, placementId: String, adInfo: MediationAdEcpmInfo?) {
        // 广告展示
        AppLogger.info("adShow, adType: $adType, adInfo: $adInfo")
        // The counter defaults to 0, so the first show stores and uses 1. A stored 4 becomes 5,
        // and that 5 is both saved and used below.
        SharedPrefs.getInt(app, "sp_ad_show_count", 0).plus(1).let { adShowCount ->
            SharedPrefs.putValue(app, "sp_ad_show_count", adShowCount)
            val storeAdvertisingEventOps = AhzyAccountManager.getStoreAdEvents("AD_UP")
            storeAdvertisingEventOps?.forEach { op ->
                if (adShowCount >= op.opValue) {
                    // GlobalScope launches are fire-and-forget and are not tied to any activity
                    // lifecycle.
                    GlobalScope.launch { adOpLambda(op) }
                }
            }

            // Count reporting and income upload both need eCPM info, so both are skipped when
            // adInfo is null; the tracking calls below still run.
            adInfo?.let {
                GlobalScope.launch { adShowCountLambda(it, adShowCount) }
            }
        }
        adInfo?.let {
            GlobalScope.launch {
                adIncomeLambda(placementId, it, adType)
            }
        }
        AhzyAccountManager.trackAdEvent(placementId, adType, IGravityEnginePlugin.AdEvent.Show)
        SensorsDataHelper.trackMediationAd(placementId, adInfo, adType, SensorsDataHelper.AdState.Exposed)
        // The device-id view is added only if there is a current activity with a content view, but
        // isAdShowing becomes true regardless.
        if (TopOnGlobalCallBack.AdType.INTERSTITIAL == adType) {
            app.activityLifecycleListener.currentActivity?.let {
                val contentView = it.findViewById<FrameLayout>(android.R.id.content)
                contentView?.let { BaseApplication.addDeviceIdView(it) }
            }
            app.isAdShowing = true
        }
    }

    // A failed load is reported as the failed show is: logged, tracked and, on "test", shown.
    override fun onAdLoadFailed(adType: TopOnGlobalCallBack.AdType, placementId: String, adError: String?) =
        onAdShowFailed(adType, placementId, adError)

    override fun onAdShowFailed(adType: TopOnGlobalCallBack.AdType, placementId: String, adError: String?) {
        AppLogger.info("adError, adType: $adType, placementId: $placementId, adError: $adError")
        val umengChannel = AhzyAccountManager.getUmengChannel(app)
        // The dialog appears only on this channel and only when the current activity is a
        // FragmentActivity; otherwise failures are just logged and tracked.
        if (umengChannel == "test") {
            val currentActivity = app.activityLifecycleListener.currentActivity
            (currentActivity as? FragmentActivity)?.let {
                DialogHelper.create(AdErrorDialogBinder(adType, adError)).show(it)
            }
        }
        // Failures are tracked under GroMore whatever the adType.
        SensorsDataHelper.trackAdEvent(
            SensorsDataHelper.AdAggregationPlatform.GroMore, placementId, SensorsDataHelper.AdState.Failed, SensorsDataHelper.toAdType(adType)
        )
    }

    override fun onAdClicked(adType: TopOnGlobalCallBack.AdType, placementId: String, adInfo: MediationAdEcpmInfo?) {
        // 广告点击
        AppLogger.info("adClick, adType: $adType, adInfo: $adInfo")
        AhzyAccountManager.trackAdEvent(placementId, adType, IGravityEnginePlugin.AdEvent.Click)
        SensorsDataHelper.trackMediationAd(placementId, adInfo, adType, SensorsDataHelper.AdState.Clicked)
    }

    /**
     * Rewards are only logged; no tracking call is made.
     */
    override fun onAdRewarded(adType: TopOnGlobalCallBack.AdType, placementId: String, adInfo: MediationAdEcpmInfo?) {
        AppLogger.info("adVideoEnd, adType: $adType, adInfo: $adInfo, isPlayOver: true")
    }

    override fun onAdLoaded(adType: TopOnGlobalCallBack.AdType, placementId: String, adInfo: MediationAdEcpmInfo?) {
        AppLogger.info("adLoad, adType: $adType, adInfo: $adInfo")
        AhzyAccountManager.trackAdEvent(placementId, adType, IGravityEnginePlugin.AdEvent.Load)
        SensorsDataHelper.trackMediationAd(placementId, adInfo, adType, SensorsDataHelper.AdState.Succeeded)
    }

    /**
     * Load start goes through trackAdEvent rather than trackMediationAd, because this callback
     * receives no ad info.
     */
    override fun onAdLoadStart(adType: TopOnGlobalCallBack.AdType, placementId: String) {
        // 广告开始加载
        AppLogger.info("adBegin, adType: $adType, placementId: $placementId")
        SensorsDataHelper.trackAdEvent(
            SensorsDataHelper.AdAggregationPlatform.GroMore, placementId,
            SensorsDataHelper.AdState.Begin, SensorsDataHelper.toAdType(adType)
        )
    }
}
