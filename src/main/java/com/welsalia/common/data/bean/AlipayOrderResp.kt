/*
 * Wraps an order response in one mutable body string that cannot be null.
 */
package com.welsalia.common.data.bean

data class AlipayOrderResp(var body: String)
