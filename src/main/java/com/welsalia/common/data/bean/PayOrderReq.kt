/*
 * Payment order request where only channel and realPrice are required; every other field defaults
 * to null, so callers pass just the ones that apply.
 */
package com.welsalia.common.data.bean

data class PayOrderReq(
    val channel: String,
    val deviceNum: String? = null,
    val id: Long?  = null,
    val packetId: Long? = null,
    val realPrice: Double,
    val name: String? = null,
    val appId: String? = null,
    val discountPrice: Double? = null,
    val reducedSwitch: Boolean? = null,
    val payType: String? = null,
    val extraInfo: Map<String, Any>? = null
)
