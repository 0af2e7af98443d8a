/*
 * Carries a service complaint as required non-null fields with no defaults, so every value must be
 * given at construction. The amount is a Float, while every other field is a string.
 */
package com.welsalia.common.data.bean

data class AhzyVipServiceComplaint(
    /**
     * 问题id（必传）
     * 问题类型（必传）
     * 预期结果（必传）
     */
    val requestId: String,
    val type: String,
    val expectTime: String,

    /**
     * 问题描述（必传）
     */
    val problem: String,
    /**
     * 业务诉求（必传）
     */
    val demand: String,
    /**
     * 赔付金额（必传）
     */
    val amount: Float,
    /**
     * 赔偿说明（必传）
     */
    val content: String,
)
