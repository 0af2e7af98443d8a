/*
 * Holds a single nullable newsUrl, which defaults to null.
 */
package com.welsalia.common.data.bean

data class SearchDemoConfigResp(val newsUrl: String? = null)
