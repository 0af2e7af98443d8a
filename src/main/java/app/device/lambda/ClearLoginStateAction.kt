package app.device.lambda

import app.screening.ScreeningManager

class ClearLoginStateAction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws if the argument isn't a Boolean; only true clears deviceInfo.
        if (p1 as Boolean) {
            ScreeningManager.deviceInfo.set(null)
        }
    }
}
