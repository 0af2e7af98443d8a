/*
 * Holds the state of one casting connection and sends AVTransport actions to the chosen TV.
 * Binding serviceConnection stores the browser service and at once probes the device with
 * GetTransportInfo; the answer goes to selectionCallback on the main thread. Every action goes
 * through execute, which fails the callback synchronously when no service is bound. state is 1
 * once CastTask's Play succeeds, and 0 after binding or a successful Stop.
 */
package dlna

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.ykbjson.lib.screening.DLNABrowserService
import com.ykbjson.lib.screening.bean.DeviceInfo
import listener.CastCallback
import listener.DeviceSelectionCallback
import media.MediaInfo
import org.jupnp.controlpoint.ActionCallback
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Device
import org.jupnp.model.meta.Service
import org.jupnp.model.types.UDAServiceType
import org.jupnp.support.avtransport.callback.GetTransportInfo
import org.jupnp.support.avtransport.callback.Stop
import org.jupnp.support.contentdirectory.DIDLParser
import org.jupnp.support.model.DIDLContent
import org.jupnp.support.model.TransportInfo
import org.jupnp.support.model.item.Item

/** The connected TV, the media cast to it and the bound [DLNABrowserService] that sends the actions. */
class ScreeningSession {
    var mediaInfo = MediaInfo()
    var deviceInfo = DeviceInfo()
    var device: Device<*, *, *>? = null
    val avTransportServiceType = UDAServiceType("AVTransport")
    var selectionCallback: DeviceSelectionCallback? = null
    var browserService: DLNABrowserService? = null

    /** 0 stopped, 1 playing. */
    var state = 0
    val registry = ServiceRegistry()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This must be the connection passed to bindService. On connect it resets state to 0 and
     * selects the device, so device must already be set, or the selection reports onDisconnected.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            browserService = (binder as DLNABrowserService.BrowserBinder).service
            state = 0
            selectDevice()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            browserService = null
            selectionCallback?.onDisconnected()
        }
    }

    inner class ServiceRegistry {
        /** The AVTransport service of [device], the channel actions are sent on. */
        fun lookup(device: Device<*, *, *>?): Service<*, *>? = device?.findService(avTransportServiceType)
    }

    /** Asks [device] for its transport state: an answer selects it, no answer reports onDisconnected. */
    fun selectDevice() {
        // With no device, or a device without AVTransport, the report is posted rather than
        // called, so every selection outcome reaches the callback on the main thread.
        val service = registry.lookup(device)
            ?: return post { selectionCallback?.onDisconnected() }
        execute(object : GetTransportInfo(service) {
            override fun received(invocation: ActionInvocation<*>?, transportInfo: TransportInfo?) {
                post { selectionCallback?.onDeviceSelected(deviceInfo) }
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) {
                post { selectionCallback?.onDisconnected() }
            }
        })
    }

    /** DIDL-Lite metadata of [item] for SetAVTransportURI. */
    fun createItemMetadata(item: Item): String = DIDLParser().generate(DIDLContent().addItem(item))

    /** Sends [callback]'s action through the bound service; it fails at once when none is bound. */
    fun execute(callback: ActionCallback) {
        val controlPoint = browserService?.controlPoint
        if (controlPoint == null) {
            // This failure runs on the caller's thread and is not posted, so a callback's failure
            // handler can run inside execute itself.
            callback.failure(callback.actionInvocation, null, "DLNABrowserService not bound")
        } else {
            controlPoint.execute(callback)
        }
    }

    /** Sends action [what] ([STOP]) on [channel], reporting to [task]; false when it can't be sent now. */
    fun trySend(what: Int, channel: Service<*, *>?, task: CastCallback): Boolean {
        // Only STOP (3) is handled; any other what, a null channel or no bound service returns
        // false and sends nothing.
        if (what != STOP || channel == null || browserService == null) return false
        execute(object : Stop(channel) {
            override fun success(invocation: ActionInvocation<*>?) {
                state = 0
                task.onSuccess(invocation)
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse?, defaultMsg: String?) {
                task.onFailure(invocation, errorCode(invocation, operation), defaultMsg)
            }
        })
        // true means the Stop was sent, not that the TV stopped; the outcome arrives later through
        // task.
        return true
    }

    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /**
     * The UPnP fault code wins over the HTTP status. For example, a 500 response with no fault
     * gives 500, and no response at all gives 0.
     */
    fun errorCode(invocation: ActionInvocation<*>?, operation: UpnpResponse?): Int =
        invocation?.failure?.errorCode ?: operation?.statusCode ?: 0

    companion object {
        const val STOP = 3
    }
}
