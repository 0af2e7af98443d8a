package com.welsalia.common.data.bean

/**
 * A VIP good. renewalType "0" (or none) means an ordinary good; any other value an Alipay renewal good.
 */
data class GoodInfo(
    val id: Long,
    val name: String? = null,
    val realPrice: Double,
    var discountPrice: Double? = null,
    val reducedPrice: Double? = null,
    val reducedSwitch: Boolean? = null,
    val selectedSwitch: Boolean? = null,
    var renewalType: String? = null,
    val renewalScene: String? = null,
    val originalPrice: Double? = null,
    val angleCopy: String? = null,
) {
    val isAlipayRenewal: Boolean get() = renewalType != null && renewalType != "0"
}
