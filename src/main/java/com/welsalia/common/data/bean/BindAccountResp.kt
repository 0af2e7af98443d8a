/*
 * Holds a single nullable success flag, which defaults to null.
 */
package com.welsalia.common.data.bean

data class BindAccountResp(val success: Boolean? = null)
