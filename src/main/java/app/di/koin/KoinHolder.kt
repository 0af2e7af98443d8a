package app.di.koin

import org.koin.core.error.KoinAppAlreadyStartedException
import xb.a_2
import xb.b_2

object KoinHolder {

  @JvmField
  var koinApp: a_2? = null

  /**
   * Only one start is allowed; a second call throws.
   */
  fun start(koinApplication: b_2) {
    if (this.koinApp != null) {
      throw KoinAppAlreadyStartedException("A Koin Application has already been started")
    }
    this.koinApp = koinApplication.a
  }

  /**
   * Throws IllegalStateException until start has run.
   */
  fun getKoinApp(): a_2 {
    return this.koinApp ?: error("KoinApplication has not been started")
  }
}
