/*
 * Connects to a screening device and keeps ScreeningManager.deviceInfo set to the device whose
 * connection last succeeded. If a different device is stored, it is disconnected first. The new
 * connection is requested only inside that disconnect callback, and only after it reports success.
 */
package app.screen

import androidx.fragment.app.FragmentActivity
import app.screening.ScreeningManager
import toast.ToastUtil
import com.ykbjson.lib.screening.bean.DeviceInfo

/**
 * 设备连接器
 */
object DeviceConnector {
    fun connect(activity: FragmentActivity, device: DeviceInfo) {
        // If the disconnect fails, nothing more happens: the old device stays stored and no toast
        // is shown.
        if (ScreeningManager.deviceInfo.get() != null && ScreeningManager.deviceInfo.get()?.device != device.device) {
            ScreeningManager.disconnectDevice {
                if (it) {
                    ScreeningManager.deviceInfo.set(null)
                    ScreeningManager.connectDevice(device) {
                        if (it) {
                            ToastUtil.show(activity, "连接成功")
                            ScreeningManager.deviceInfo.set(device)
                        } else {
                            ToastUtil.show(activity, "连接失败")
                        }
                    }
                }
            }
        } else {
            // This path covers nothing stored or the same device. It connects only when
            // device.device is non-null.
            device.device?.let {
                ScreeningManager.connectDevice(device) {
                    if (it) {
                        ToastUtil.show(activity, "连接成功")
                        ScreeningManager.deviceInfo.set(device)
                    } else {
                        ToastUtil.show(activity, "连接失败")
                    }
                }
            }
        }
    }
}
