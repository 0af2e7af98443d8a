package com.welsalia.common.data.bean

/** A store-advertising action: report eventType once the ad show count reaches opValue. */
data class StoreAdvertisingEventOp(val eventType: String, val opValue: Int)
