/*
 * Gets the account manager instance inside runCatching and logs any thrown message.
 */
package app.pay

import logging.AppLogger

suspend fun gravityRegisterJob() {
    runCatching {
        val accountManager = AhzyAccountManager.instance
    }.getOrElse {
        AppLogger.error("gravityEngineUserRegister error: ${it.message}")
    }
}
