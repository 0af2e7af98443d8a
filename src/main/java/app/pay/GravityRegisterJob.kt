package app.pay

import config.e
import log.AppLogger

suspend fun gravityRegisterJob() {
    // Any error is only logged and never reaches the caller.
    runCatching {
        val accountManager = UserAccountManager.instance
    }.getOrElse {
        AppLogger.instance.e("gravityEngineUserRegister error: ${it.message}")
    }
}
