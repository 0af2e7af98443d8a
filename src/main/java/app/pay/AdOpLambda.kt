package app.pay

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import logging.AppLogger

/** The show count reached an "AD_UP" op: report it once through the store-advertising plugin. */
suspend fun adOpLambda(op: StoreAdvertisingEventOp) {
    AhzyAccountManager.storeAdvertisingPlugin?.trackEvent(null, op, mapOf("num" to op.opValue)) { isSuccess, trackId ->
        AppLogger.info("adOp ${op.eventType} ${op.opValue}: $isSuccess, trackId: $trackId")
    }
}

/** The show count for GravityEngine. */
fun adShowCountLambda(adInfo: MediationAdEcpmInfo, adShowCount: Int) {
    AhzyAccountManager.gravityEnginePlugin?.track("ad_show_count", mapOf("count" to adShowCount, "ecpm" to adInfo.ecpm))
}
