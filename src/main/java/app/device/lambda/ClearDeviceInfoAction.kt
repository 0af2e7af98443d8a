/*
 * Sets the shared ScreeningManager device info to null when passed true.
 */
package app.device.lambda

import app.screening.ScreeningManager

class ClearDeviceInfoAction : (Any?) -> Unit {
    override fun invoke(clear: Any?) {
        if (clear as Boolean) {
            ScreeningManager.deviceInfo.set(null)
        }
    }
}
