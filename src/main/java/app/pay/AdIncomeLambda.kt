/*
 * Uploads an ad's income with its placement and the ad type's enum name, logging and swallowing
 * any Throwable so that a failed upload does not propagate out of the launching coroutine.
 */
package app.pay

import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import logging.AppLogger

suspend fun adIncomeLambda(placementId: String, ecpmInfo: MediationAdEcpmInfo, adType: TopOnGlobalCallBack.AdType) {
    try {
        AhzyAccountManager.uploadAdIncome(placementId, ecpmInfo, adType.name)
    } catch (e: Throwable) {
        AppLogger.error(e, "storeAdvertisingCollectAdIncome error")
    }
}
