/*
 * channel, device_number and login_type are non-null; code must be passed but may be null; every
 * other field defaults to null.
 */
package com.welsalia.common.data.bean

data class LoginReq(
    val code: String?,
    val channel: String,
    val device_number: String,
    val loginId: String? = null,
    val package_sha: String? = null,
    val login_type: String,
    val open_id: String? = null,
    val version_code: Int? = null,
    val nick_name: String? = null,
    val head_portrait_url: String? = null,
)
