/*
 * Builds ad-event properties and sends them to Sensors Analytics as the event "AdEvent".
 */
package com.welsalia.common.common

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.welsalia.topon.TopOnGlobalCallBack
import org.json.JSONObject

/** Ad events for Sensors Analytics. */
object SensorsDataHelper {
    enum class AdState { Begin, Succeeded, Failed, Exposed, Clicked, Closed }

    enum class AdAggregationPlatform { GroMore }

    /**
     * The enum constant's name in lower case.
     */
    fun toAdType(adType: TopOnGlobalCallBack.AdType): String = adType.name.lowercase()

    fun trackAdEvent(
        platform: AdAggregationPlatform,
        placementId: String,
        state: AdState,
        adType: String,
        ecpm: String? = null
    ) {
        val properties = JSONObject()
            .put("ad_platform", platform.name)
            .put("ad_placement_id", placementId)
            .put("ad_state", state.name)
            .put("ad_type", adType)
        // The eCPM property is sent only when a value is given, so a null leaves it out of the
        // event.
        ecpm?.let { properties.put("ad_ecpm", it) }
        SensorsDataAPI.sharedInstance().track("AdEvent", properties)
    }

    fun trackMediationAd(
        placementId: String,
        adInfo: MediationAdEcpmInfo?,
        adType: TopOnGlobalCallBack.AdType,
        state: AdState
    ) = trackAdEvent(AdAggregationPlatform.GroMore, placementId, state, toAdType(adType), adInfo?.ecpm)
}
