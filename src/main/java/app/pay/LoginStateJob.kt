/*
 * Uploads user activity when AdConfig reports active; otherwise reports an advertising event with
 * AdConfig's advertising id.
 */
package app.pay

import config.AdConfig

suspend fun loginStateJob() {
    val accountManager = AhzyAccountManager.instance
    val adConfig = AdConfig

    if (adConfig.isActive()) {
        accountManager.uploadUserActive()
    } else {
        val deviceId = adConfig.advertisingId()
        accountManager.reportAdvertisingEvent(deviceId)
    }
}
