/*
 * Upload result with an optional flag and optional track id.
 */
package com.welsalia.advertising.data

data class StoreAdvertisingUploadData(
    val flag: Boolean?,
    val trackId: Long?
)
