/*
 * Holds a response envelope with a nullable code, message and untyped data.
 */
package com.welsalia.common.net

data class AhzyCommonResponse(val code: Int?, val msg: String?, val data: Any?)
