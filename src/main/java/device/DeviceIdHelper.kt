package device

import android.content.Context
import prefs.SharedPrefs
import java.util.UUID

/**
 * A device id that stays the same for the install: made once and kept in the app's preferences.
 */
object DeviceIdHelper {
    private const val KEY = "sp_device_id"

    @JvmStatic
    fun getDeviceId(ctx: Context): String {
        SharedPrefs.getString(ctx, KEY)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        SharedPrefs.putValue(ctx, KEY, id)
        return id
    }
}
