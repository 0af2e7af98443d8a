package app.config

import config.ServerConfig

/**
 * The user agreement and privacy policy pages, served by the backend.
 */
object AgreementUrls {
    val userUrl: String get() = ServerConfig.baseUrl + "/agreement/user.html"
    val privacyUrl: String get() = ServerConfig.baseUrl + "/agreement/privacy.html"
}
