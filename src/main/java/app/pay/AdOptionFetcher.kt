/*
 * Fetches ad option info from the server using the package hash, version code, channel and the
 * encrypted device id, then lets the test configuration and the auditing flag override its
 * appStatus. The result, or null on any failure, is stored in AdConfig.adOptionInfo, and the
 * shortcut uninstall switch is copied into prefs only when a result exists. When AdConfig asks for
 * the ad type, it is taken from the server or the manifest, and then user activity or an
 * advertising event is reported.
 */
package app.pay

import android.content.pm.PackageManager
import config.AdConfig
import crypto.CryptoUtil
import device.DeviceIdHelper
import logging.AppLogger
import prefs.SharedPrefs

suspend fun BaseApplication.fetchAdOptionInfo(umengChannel: String) {
    val adConfig = AdConfig
    val adOption = runCatching {
        lazyApi.value.getAdOptionInfo(
            getPacketSha(),
            getVersionCode(),
            umengChannel,
            CryptoUtil.encrypt(DeviceIdHelper.getDeviceId(this@fetchAdOptionInfo))
        ).also { option ->
            // A test configuration may override the app status returned by the server
            val test = AhzyAccountManager.config.testConfig
            // A test state of "ADVERTISING" becomes "ONLINE" and saves advertising flag 1; any
            // other test state is copied as given.
            test?.appState?.let { state ->
                if (state == "ADVERTISING") {
                    option.appStatus = "ONLINE"
                    adConfig.saveAdvertisingFlag(1)
                } else {
                    option.appStatus = state
                }
            }
            // Runs after the test override, so auditing wins over any test state.
            if (AhzyAccountManager.config.auditing) {
                option.appStatus = "AUDITING"
            }
        }
    }.getOrElse {
        // Any throw, from the request or the overrides, leaves adOptionInfo null.
        AppLogger.error("getAdOptionInfo error: ${it.message}")
        null
    }

    AdConfig.adOptionInfo = adOption
    // The uninstall shortcut screen reads its ad switches (SwitcherConfig JSON, the switch's value) from prefs.
    if (adOption != null) SharedPrefs.putValue(this, "shortcutUninstallSwitcher", adConfig.switchValue("shortcutUninstallSwitcher"))
    if (adConfig.shouldFetchAdType()) {
        // A server value wins; otherwise manifest meta-data "Store" gives 0, and anything else,
        // including missing meta-data, gives 1.
        val type = AdConfig.adOptionInfo?.advertiseType ?: run {
            var custom = ""
            try {
                val applicationInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                applicationInfo.metaData?.getString("AHZY_ADVERTISING_TYPE")?.let { custom = it }
            } catch (exception: PackageManager.NameNotFoundException) {
                exception.printStackTrace()
            }
            if (custom == "Store") {
                0
            } else {
                1
            }
        }
        adConfig.advertisingType = type
        if (adConfig.isActive()) {
            AhzyAccountManager.instance.uploadUserActive()
        } else {
            AhzyAccountManager.instance.reportAdvertisingEvent(adConfig.advertisingId())
        }
    }
}
