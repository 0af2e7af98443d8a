/*
 * versionCode defaults to 0 and force to false; the three text fields are nullable.
 */
package com.welsalia.common.data.bean

data class UpdateInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val url: String? = null,
    val content: String? = null,
    val force: Boolean = false,
)
