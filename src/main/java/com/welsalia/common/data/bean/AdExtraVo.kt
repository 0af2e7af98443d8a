/*
 * Holds an ad source and URL; both are mutable and may be null.
 */
package com.welsalia.common.data.bean

data class AdExtraVo(
    var adSource: String?,
    var adUrl: String?,
)
