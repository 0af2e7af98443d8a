/*
 * Carries login_type with an optional code and open_id, both defaulting to null.
 */
package com.welsalia.common.data.bean

data class BindAccountReq(val login_type: String, val code: String? = null, val open_id: String? = null)
