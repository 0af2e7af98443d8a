package config

import android.app.Application
import app.pay.AhzyAccountManager
import app.pay.BaseApplication
import app.pay.fetchAdOptionInfo
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AdOptionInfo
import lc.ServiceLocator
import prefs.SharedPrefs

/**
 * The remote switches (`adOptionInfo.adOpList`, fetched after consent) and the store-advertising
 * state. Until the backend answers there is no option info: every switch is off and ads are off.
 */
object AdConfig {
    private const val ON = "1"
    private const val KEY_TYPE = "sp_advertising_type"
    private const val KEY_FLAG = "sp_advertising_flag"
    private const val KEY_TRACK_ID = "sp_advertising_track_id"

    var adOptionInfo: AdOptionInfo? = null

    private var sdkInitialized = false

    private val app: Application get() = ServiceLocator.get(Application::class.java)

    private val isAuditing: Boolean get() = adOptionInfo?.appStatus == "AUDITING"

    private fun option(key: String): AdOption? = adOptionInfo?.adOpList?.firstOrNull { it.operation == key }

    /** A switch is on when its status for the app's current state (auditing or online) is "1". */
    fun isSwitchOn(key: String): Boolean {
        val op = option(key) ?: return false
        return (if (isAuditing) op.auditStatus else op.onlineStatus) == ON
    }

    fun getSwitchValue(key: String): Int? = if (isSwitchOn(key)) option(key)?.numValue else null

    /** The text a switch carries (a link or a JSON value). */
    fun switchValue(key: String): String? = if (isSwitchOn(key)) option(key)?.linkStatus else null

    /** No ads: while the app is audited, or when the master switch "ad_all" is off. */
    val isAdFree: Boolean get() = isAuditing || !isSwitchOn("ad_all")

    /** While audited the app shows its own audit material instead of ads. */
    fun isAuditEnabled(): Boolean = isAuditing

    fun isPreloadEnabled(): Boolean = !isAdFree

    /** True while the ad SDK has not finished starting: the splash waits for it. */
    fun isSplashShowReady(): Boolean = !isAdFree && !sdkInitialized

    /** The VIP offer (start route and Home's VIP icon) is switched on. */
    val isWelcome: Boolean get() = isSwitchOn("welcome_isto_vip")

    fun isSdkInitialized(): Boolean = sdkInitialized

    fun markSdkInitialized() {
        sdkInitialized = true
    }

    var advertisingType: Int
        get() = SharedPrefs.getInt(app, KEY_TYPE, 1)
        set(value) = SharedPrefs.putValue(app, KEY_TYPE, value)

    /** The advertising type is looked up once per install. */
    fun shouldFetchAdType(): Boolean = !SharedPrefs.getPrefs(app).contains(KEY_TYPE)

    fun saveAdvertisingFlag(flag: Int) = SharedPrefs.putValue(app, KEY_FLAG, flag)

    fun userValue(): Long = SharedPrefs.getInt(app, KEY_FLAG, 0).toLong()

    /** The install came from advertising and has been reported. */
    fun isActive(): Boolean = userValue() != 0L

    fun saveAdvertisingId(trackId: String?) = SharedPrefs.putValue(app, KEY_TRACK_ID, trackId)

    fun advertisingId(): String? = SharedPrefs.getString(app, KEY_TRACK_ID)

    /** Reloads the switches from the backend. */
    suspend fun fetchAdConfig() {
        val application = app as BaseApplication
        application.fetchAdOptionInfo(AhzyAccountManager.getUmengChannel(application))
    }
}
