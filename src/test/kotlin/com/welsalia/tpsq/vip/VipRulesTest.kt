/*
 * Checks two VIP rules: how calculatePrice picks a good's price, and which retention good
 * VipViewModel loads for each test channel.
 */
package com.welsalia.tpsq.vip

import app.pay.AhzyAccountManager
import app.pay.TestConfig
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel.PriceCalculator.calculatePrice
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class VipRulesTest : AppTest() {

    @Test
    fun pricesRenewalDiscountReductionOnlyWhenAskedAndOtherwiseTheRealPrice() {
        val renewal = GoodInfo(1, realPrice = 15.0, discountPrice = 9.9, renewalType = "1")
        val reduced = GoodInfo(2, realPrice = 19.9, reducedPrice = 2.0, reducedSwitch = true)
        // A renewal good costs its discount price whether or not a reduction is asked for: 9.9
        // rather than 15.0.
        assertEquals(9.9, calculatePrice(renewal, false), 0.0)
        // A reduction applies only when asked for and switched on: 19.9 - 2.0 = 17.9. Unasked, the
        // price stays 19.9. With no reducedPrice, 30.0 is unchanged.
        assertEquals(17.9, calculatePrice(reduced, true), 0.0)
        assertEquals(19.9, calculatePrice(reduced, false), 0.0)
        assertEquals(30.0, calculatePrice(GoodInfo(3, realPrice = 30.0, reducedSwitch = true), true), 0.0)
    }

    @Test
    fun eachChannelOffersItsOwnGoodOnTheRetentionDialogAndOthersNone() {
        val channels = listOf("test", "vivo", "oppo", "xiaomi", "huawei", "qq", "other")
        try {
            val goods = channels.map { channel ->
                AhzyAccountManager.config.testConfig = TestConfig(channel, null)
                val vm = VipViewModel(app)
                vm.loadGoods()
                idleUntil { vm.goodInfoWraps != null && (channel == "other" || vm.goodInfo.value != null) }
                vm.goodInfo.value?.id
            }
            assertEquals(listOf(1828L, 1835L, 1848L, 1849L, 1850L, 1851L, null), goods)
        } finally {
            // finally clears the config even when a wait times out, so later tests see no channel
            // override.
            AhzyAccountManager.config.testConfig = null
        }
    }
}
