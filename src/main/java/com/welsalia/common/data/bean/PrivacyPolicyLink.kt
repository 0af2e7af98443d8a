/*
 * Groups three policy link strings, each nullable, so callers must handle any of them being
 * absent.
 */
package com.welsalia.common.data.bean

data class PrivacyPolicyLink(val childrenPrivacyPolicy: String?, val privacyPolicy: String?, val userAgreement: String?)
