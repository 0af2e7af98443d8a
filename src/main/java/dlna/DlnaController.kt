package dlna

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.ykbjson.lib.screening.DLNABrowserService
import com.ykbjson.lib.screening.bean.DeviceInfo
import listener.DeviceListListener
import org.jupnp.model.message.header.UDADeviceTypeHeader
import org.jupnp.model.meta.Device
import org.jupnp.model.types.UDADeviceType
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry
import java.net.Inet4Address
import java.net.NetworkInterface

/** Finds the MediaRenderers (TVs) on the network through the bound [DLNABrowserService]. */
class DlnaController private constructor() {
    private var service: DLNABrowserService? = null
    private var listener: DeviceListListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val registryListener = object : DefaultRegistryListener() {
        override fun deviceAdded(registry: Registry, device: Device<*, *, *>) = report()

        override fun deviceRemoved(registry: Registry, device: Device<*, *, *>) = report()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as DLNABrowserService.BrowserBinder).service.also { it.registry.addListener(registryListener) }
            listener?.let { search(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** [listener] gets the renderers known now and the list again whenever one comes or goes; a search goes out. */
    fun search(listener: DeviceListListener) {
        this.listener = listener
        // before the service is bound, the search runs once it is
        val service = service ?: return
        report()
        service.controlPoint.search(UDADeviceTypeHeader(MEDIA_RENDERER))
    }

    private fun report() {
        val devices = service?.registry?.getDevices(MEDIA_RENDERER).orEmpty()
            .map { DeviceInfo(it, it.details?.friendlyName ?: it.displayString) }
        mainHandler.post { listener?.onDeviceListLoaded(devices) }
    }

    object DlnaControllerHolder {
        var instance: DlnaController? = null
    }

    companion object {
        private val MEDIA_RENDERER = UDADeviceType("MediaRenderer")

        /** Binds the browser service once; later calls do nothing. */
        fun init(ctx: Context) {
            if (DlnaControllerHolder.instance != null) return
            val app = ctx.applicationContext
            DlnaControllerHolder.instance = DlnaController().also {
                app.bindService(Intent(app, DLNABrowserService::class.java), it.connection, Context.BIND_AUTO_CREATE)
            }
        }

        /** This device's IPv4 address on the network (what a TV can reach), or null when offline. */
        @Suppress("UNUSED_PARAMETER")
        fun getIpAddress(ctx: Context): String? = NetworkInterface.getNetworkInterfaces().asSequence()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.asSequence() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    }
}
