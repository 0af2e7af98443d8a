package listener

import com.ykbjson.lib.screening.bean.DeviceInfo

/** Outcome of connecting a TV, on the main thread: it answered, or it did not answer / the browser service is gone. */
interface DeviceSelectionCallback {
    fun onDeviceSelected(deviceInfo: DeviceInfo?)

    fun onDisconnected()
}
