/*
 * Holds ad option states and a numeric value. Every field is nullable and defaults to null, so the
 * class can be built with no arguments.
 */
package com.welsalia.common.data.bean

data class AdOption(
    var auditStatus: String? = null,
    var linkStatus: String? = null,
    var memberStatus: String? = null,
    var numValue: Int? = null,
    var onlineStatus: String? = null,
    var operation: String? = null,
)
