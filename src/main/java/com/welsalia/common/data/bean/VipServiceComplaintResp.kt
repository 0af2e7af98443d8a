/*
 * Holds a single nullable id string, which defaults to null.
 */
package com.welsalia.common.data.bean

data class VipServiceComplaintResp(val id: String? = null)
