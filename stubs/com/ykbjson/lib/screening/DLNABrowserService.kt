// Replacement of com.ykbjson.lib.screening.DLNABrowserService (DLNA control-point library, not served): the bound
// Service that runs the UPnP control point, here org.jupnp.
package com.ykbjson.lib.screening

import android.app.Service
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import org.jupnp.UpnpService
import org.jupnp.UpnpServiceImpl
import org.jupnp.controlpoint.ControlPoint
import org.jupnp.registry.Registry

class DLNABrowserService : Service() {
    private lateinit var upnpService: UpnpService
    private var multicastLock: WifiManager.MulticastLock? = null

    val controlPoint: ControlPoint get() = upnpService.controlPoint
    val registry: Registry get() = upnpService.registry

    inner class BrowserBinder : Binder() {
        val service: DLNABrowserService get() = this@DLNABrowserService
    }

    override fun onCreate() {
        super.onCreate()
        // SSDP announcements arrive by multicast
        multicastLock = (applicationContext.getSystemService(WIFI_SERVICE) as? WifiManager)
            ?.createMulticastLock("dlna")?.apply { acquire() }
        upnpService = UpnpServiceImpl(UpnpConfiguration()).apply { startup() }
    }

    override fun onBind(intent: Intent?): IBinder = BrowserBinder()

    override fun onDestroy() {
        val service = upnpService
        Thread { service.shutdown() }.start()
        multicastLock?.release()
        super.onDestroy()
    }
}
