/*
 * Pairs an A/B test type with its value; both are required non-null strings.
 */
package com.welsalia.common.data.bean

data class AbTestData(
    val abType: String,
    val abValue: String
)
