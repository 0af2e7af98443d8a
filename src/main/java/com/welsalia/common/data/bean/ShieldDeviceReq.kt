/*
 * Request body that carries only a non-null type string.
 */
package com.welsalia.common.data.bean

data class ShieldDeviceReq(val type: String)
