/*
 * Holds a response's code, optional error, message and untyped optional result.
 */
package com.welsalia.base.net

data class CommonResponse(
    val code :String,
    val error :String?,
    val msg :String,
    val result : Any?,
)
