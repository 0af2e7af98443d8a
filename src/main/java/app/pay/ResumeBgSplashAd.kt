/*
 * Waits the given number of milliseconds, then resumes the account manager's background splash ad.
 */
package app.pay

import kotlinx.coroutines.delay

suspend fun resumeBgSplashAdAfter(timeMillis: Long) {

    delay(timeMillis)
    AhzyAccountManager.instance.resumeBgSplashAd()
}
