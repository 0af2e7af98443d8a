/*
 * Response holding a status code, message and list of event operations.
 */
package com.welsalia.advertising.data

import com.welsalia.common.data.bean.StoreAdvertisingEventOp

data class StoreAdvertisingEventListResp(
    val code: Int,
    val data: List<StoreAdvertisingEventOp>,
    val msg: String
)
