/*
 * Wraps a PrivacyPolicyLink in a nullable data field, so the whole payload may be missing.
 */
package com.welsalia.common.data.bean

data class PrivacyPolicyLinkResp(val data: PrivacyPolicyLink?)
