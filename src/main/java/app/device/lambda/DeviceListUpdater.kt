/*
 * Publishes the newly discovered device list, then rebuilds the selected list in saved-history
 * order, so that each history entry yields exactly one displayed device.
 */
package app.device.lambda

import logging.AppLogger
import com.welsalia.tpsq.data.bean.DeviceHistoryInfo
import com.welsalia.tpsq.device.DeviceFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceListUpdater(val fragment: DeviceFragment) : (List<DeviceInfo>) -> Unit {
    override fun invoke(infoList: List<DeviceInfo>) {
        AppLogger.info(infoList.toString())

        fragment.viewModel.discoveredDevices.value = infoList
        val history: List<DeviceHistoryInfo> = fragment.viewModel.mDeviceHistoryInfoList
        val displayList: ArrayList<DeviceInfo> = ArrayList()
        for (historyInfo: DeviceHistoryInfo in history) {
            // Match the discovered device by its identifier; fall back to a placeholder carrying the saved name
            var info = infoList.find { item ->
                item.device?.identity?.udn?.identifierString == historyInfo.deviceIdentity
            }

            // A history entry with no live match still gets a row, so the output size always
            // equals the history size; for example, two history entries with only one discovered
            // give two rows.
            if (info == null) {
                info = DeviceInfo()
                info.name = historyInfo.name
            }
            displayList.add(info)
        }
        fragment.viewModel.selectedDevices.value = displayList
    }
}
