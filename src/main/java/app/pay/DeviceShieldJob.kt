package app.pay

import android.app.Application
import config.AdConfig
import config.e
import log.AppLogger
import service.ServiceLocator
import storage.SharedPrefs

suspend fun deviceShieldJob() {
    // Any failure, including from shieldDevice, is logged, and fetchAdConfig is then skipped.
    runCatching {
        val accountManager = UserAccountManager.instance
        val deviceShieldType = SharedPrefs.getString(
            ServiceLocator.get(Application::class.java, null, null),
            "lastDeviceShieldType",
            null
        )
        // Shielding is skipped when no type is stored.
        deviceShieldType?.let { shieldType ->
            accountManager.shieldDevice(shieldType)
        }
        AdConfig.instance.fetchAdConfig()
    }.getOrElse {
        AppLogger.instance.e("shieldDevice error: ${it.message}")
    }
}
