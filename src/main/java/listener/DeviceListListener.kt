package listener

import com.ykbjson.lib.screening.bean.DeviceInfo

/** Gets the whole list of found renderers each time it changes, on the main thread. */
abstract class DeviceListListener {
    abstract fun onDeviceListLoaded(deviceInfoList: List<DeviceInfo>)
}
