/*
 * Reads the last saved device shield type from prefs, applies it through the account manager, then
 * fetches the ad config. Any throw is logged instead.
 */
package app.pay

import android.app.Application
import config.AdConfig
import logging.AppLogger
import lc.ServiceLocator
import prefs.SharedPrefs

suspend fun deviceShieldJob() {
    runCatching {
        val accountManager = AhzyAccountManager.instance
        val deviceShieldType = SharedPrefs.getString(
            ServiceLocator.get(Application::class.java, null, null),
            "lastDeviceShieldType",
            null
        )
        // A null type skips shielding, but the ad config is still fetched.
        deviceShieldType?.let { shieldType ->
            accountManager.shieldDevice(shieldType)
        }
        AdConfig.fetchAdConfig()
    }.getOrElse {
        AppLogger.error("shieldDevice error: ${it.message}")
    }
}
