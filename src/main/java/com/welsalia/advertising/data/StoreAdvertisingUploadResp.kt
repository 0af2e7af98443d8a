/*
 * Upload response wrapping a status code, message and upload data.
 */
package com.welsalia.advertising.data

data class StoreAdvertisingUploadResp(
    val code: Int,
    val data: StoreAdvertisingUploadData,
    val msg: String
)
