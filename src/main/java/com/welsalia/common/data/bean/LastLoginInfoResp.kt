package com.welsalia.common.data.bean

/** The last sign-in of this device; authType is a [LoginType] name. */
data class LastLoginInfoResp(val authType: String? = null)
