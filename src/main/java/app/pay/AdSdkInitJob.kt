/*
 * Initializes the ad SDK once, guarded by AdConfig's initialized flag. It registers the event
 * listener and builds a mediation config with the device id, channel and user value group. It then
 * inits the SDK and suspends until the start callback resumes. adOptionLoadedCallback runs
 * afterwards whether or not initialization happened.
 */
package app.pay

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import config.AdConfig
import device.DeviceIdHelper
import topon.SdkStartCallback
import app.ads.TopOnCallbackHolder
import kotlin.coroutines.suspendCoroutine

suspend fun BaseApplication.initAdSdk(umengChannel: String, adOptionLoadedCallback: suspend () -> Unit) {
    val adConfig = AdConfig

    if (!adConfig.isSdkInitialized()) {
        TopOnCallbackHolder.callback = AdEventListener(this)
        // The flag is set before the SDK calls, so later calls skip this block.
        adConfig.markSdkInitialized()

        val customController = AdCustomController()
        val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment().apply {
            userId = DeviceIdHelper.getDeviceId(this@initAdSdk)
            channel = AhzyAccountManager.instance.getUmengChannel(this@initAdSdk)
            // Any nonzero user value puts the user in "market"; zero gives "nature".
            userValueGroup = if (adConfig.userValue() != 0L) {
                "market"
            } else {
                "nature"
            }
        }

        val ttAdConfig = TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .useMediation(true)
            .customController(customController)
            .debug(false)
            .setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
                    .build()
            )
            .build()

        TTAdSdk.init(this@initAdSdk, ttAdConfig)
        // Suspend until the SDK start callback resumes the continuation
        suspendCoroutine<Unit> { continuation ->
            TTAdSdk.start(
                SdkStartCallback(continuation)
            )
        }
    }
    // Reached on both paths, after SDK start when init ran.
    adOptionLoadedCallback()
}
