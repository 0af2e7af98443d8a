/*
 * Holds a feedback message with its app key, channel, device and version; contact is optional.
 */
package com.welsalia.common.data.bean

data class Feedback(
    val appKey: String,
    val channel: String,
    val content: String,
    val deviceId: String,
    val version: Int,
    val contact: String? = null,
)
