package com.welsalia.common.data.bean

/**
 * Description: 积分功能
 *
 */
data class PointFeature(
    val name: String,
    val point: Int
)
