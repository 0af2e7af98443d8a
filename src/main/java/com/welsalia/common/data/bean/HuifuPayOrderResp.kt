/*
 * Holds an order's amount, ids and path, all nullable and defaulting to null.
 */
package com.welsalia.common.data.bean

data class HuifuPayOrderResp(
    val transAmt: Float? = null,
    val orderId: String? = null,
    val originalId: String? = null,
    val path: String? = null,
)
