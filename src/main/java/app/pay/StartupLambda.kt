package app.pay

import privacy.PrivacyRepository

/**
 * Suspends until the privacy repository has finished loading.
 */
suspend fun startupLambda() {
    PrivacyRepository.load()
}
