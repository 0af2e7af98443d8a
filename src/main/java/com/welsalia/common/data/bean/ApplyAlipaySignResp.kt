/*
 * Response pairing a record id with a sign string; both are mutable vars.
 */
package com.welsalia.common.data.bean

data class ApplyAlipaySignResp(
    var recordId: Long,
    var sign: String
)
