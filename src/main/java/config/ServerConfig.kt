/*
 * Reads the backend address from the manifest meta-data and splits it into scheme, host and port,
 * which baseUrl joins back together.
 */
package config

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import lc.ServiceLocator

/**
 * Where the backend is: the manifest's meta-data SERVER_BASE_URL (scheme://host:port).
 */
object ServerConfig {
    /**
     * This is a getter, not a stored value: each read looks up the Application in Koin and parses
     * the meta-data again, and a missing key throws IllegalStateException.
     */
    private val uri: Uri
        get() {
            val app = ServiceLocator.get(Application::class.java)
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            return Uri.parse(info.metaData?.getString("SERVER_BASE_URL") ?: error("SERVER_BASE_URL is not set"))
        }

    val scheme: String get() = uri.scheme ?: "http"
    val host: String get() = uri.host ?: ""
    val port: Int get() = uri.port
    val baseUrl: String get() = "$scheme://$host:$port"
}
