/*
 * Logs the failure info when device-number login fails; success does nothing.
 */
package app.pay

import com.welsalia.common.data.bean.User
import logging.AppLogger

suspend fun deviceNumLoginCallback(success: Boolean, user: User?, failedInfo: String?) {
    if (!success) {
        AppLogger.error("deviceNumLogin fail: $failedInfo")
    }
}
