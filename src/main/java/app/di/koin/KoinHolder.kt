/*
 * Keeps a single process-wide KoinApplication, which start sets once and getKoinApp reads.
 */
package app.di.koin

import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {

  @JvmField
  var app: KoinApplication? = null

  fun start(koinApplication: KoinApplication) {
    // A second call throws, even with the same instance, and the first application stays stored.
    if (this.app != null) {
      throw KoinAppAlreadyStartedException("A Koin Application has already been started")
    }
    this.app = koinApplication
  }

  fun getKoinApp(): KoinApplication {
    return this.app ?: error("KoinApplication has not been started")
  }
}
