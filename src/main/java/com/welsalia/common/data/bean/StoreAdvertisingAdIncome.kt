package com.welsalia.common.data.bean

/** One ad income record; tag names the scene the ad was shown in (see [currentTag]). */
data class StoreAdvertisingAdIncome(
    val appId: String,
    val adPlatform: String,
    val type: String,
    val deviceNum: String,
    val versionNum: Int,
    val channel: String,
    val amount: Double,
    val adShowId: String,
    val adPlacementId: String,
    val tag: String? = null,
) {
    companion object {
        var currentTag: String? = null
            private set

        fun setCurrentTag(tag: String?) {
            currentTag = tag
        }

        fun clearCurrentTag() {
            currentTag = null
        }
    }
}
