package app.device.lambda

import androidx.lifecycle.MutableLiveData
import app.logging.AppLogger
import com.welsalia.tpsq.data.bean.DeviceHistoryInfo
import com.welsalia.tpsq.device.DeviceFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceListUpdater(val fragment: DeviceFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Unchecked cast, so wrong element types fail only when an element is read.
        val infoList = p1 as List<DeviceInfo>

        AppLogger.instance.info(infoList.toString())

        (fragment.viewModel.searchResults as MutableLiveData<List<DeviceInfo>>).value = infoList
        val history: List<DeviceHistoryInfo> = fragment.viewModel.deviceHistory()
        val displayList: ArrayList<DeviceInfo> = ArrayList()
        // One entry per history record, in history order; discovered devices absent from history
        // are left out.
        for (historyInfo: DeviceHistoryInfo in history) {
            // Match the discovered device by its identifier; fall back to a placeholder carrying the saved name
            var info = infoList.find { item ->
                item.device.a_6.a_6.a_6 == historyInfo.deviceIdentity
            }

            if (info == null) {
                info = DeviceInfo()
                info.name = historyInfo.name
            }
            displayList.add(info)
        }
        fragment.viewModel.deviceList.value = displayList
    }
}
