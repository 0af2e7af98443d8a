/*
 * Adapts a plain function to the device click listener interface. The function receives the
 * clicked device first, and then the dialog is dismissed; a null dialog skips dismissal.
 */
package com.welsalia.tpsq.home

import android.app.Dialog
import com.welsalia.tpsq.device.DeviceViewModel
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceSelectCallback(
    private val callback: (deviceInfo: DeviceInfo) -> Unit,
    private val dialog: Dialog?
) : DeviceViewModel.DeviceClickListener {
    override fun onDeviceClick(deviceInfo: DeviceInfo) {
        callback.invoke(deviceInfo)
        dialog?.dismiss()
    }
}
