/*
 * Request carrying only a type string, which callers must supply.
 */
package com.welsalia.common.data.bean

data class AppPraiseDeviceRecordReq(val type: String)
