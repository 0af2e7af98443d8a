package app.pay

import stats.PrivacyRepository

/**
 * Startup hook that suspends until the privacy repository's load returns.
 */
suspend fun startupLambda() {
    PrivacyRepository.load()
}
