package app.pay

import com.welsalia.common.data.bean.User
import config.e
import log.AppLogger

suspend fun deviceNumLoginCallback(success: Boolean, user: User?, failedInfo: String?) {
    // Only failures are logged, with the failure text.
    if (!success) {
        AppLogger.instance.e("deviceNumLogin fail: $failedInfo")
    }
}
