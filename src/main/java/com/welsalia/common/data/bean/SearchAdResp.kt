/*
 * Holds an ad's name and url, both nullable and defaulting to null.
 */
package com.welsalia.common.data.bean

data class SearchAdResp(val name: String? = null, val url: String? = null)
