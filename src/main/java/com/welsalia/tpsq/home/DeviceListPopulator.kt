/*
 * Fills a dialog's container with one inflated row per device and routes each row's click through
 * a shared callback that reports the chosen device and dismisses the dialog. The empty-state view
 * is shown only when the device list is empty. Each call rebuilds the rows from scratch.
 */
package com.welsalia.tpsq.home

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.welsalia.tpsq.R
import com.welsalia.tpsq.databinding.DialogClicenBinding
import com.welsalia.tpsq.databinding.DialogDeviceInfoBinding
import app.ui.listeners.SwitchClickListener
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceListPopulator(
    private val devices: List<DeviceInfo>,
    private val call: (deviceInfo: DeviceInfo) -> Unit
) :
    Function2<DialogClicenBinding, Dialog, Unit> {
    override fun invoke(binding: DialogClicenBinding, dialog: Dialog) {
        binding.emyLayout.visibility = if ( devices.isEmpty()) View.VISIBLE else  View.GONE

        val layout = binding.layout
        // One callback is built per call and shared by every row, so a click on any row both
        // passes that row's device to call and closes this dialog.
        val clickListener = DeviceSelectCallback(call, dialog)
        // Clearing first keeps a repeated call from stacking a second set of rows under the old
        // ones.
        layout.removeAllViews()
        val iterator = devices.iterator()
        while (iterator.hasNext()) {
            val item: DeviceInfo? = iterator.next()
            val rowBinding: DialogDeviceInfoBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(
                        layout
                            .context
                    ), R.layout.dialog_device_info, layout, false
                )
            rowBinding.setViewModel(item)
            rowBinding.deviceItem.setOnClickListener(SwitchClickListener(clickListener, item, 2))
            layout.addView(rowBinding.getRoot())
        }

    }
}
