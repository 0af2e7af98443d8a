/*
 * Checks that two PreLoadAdConfig values are equal, with matching hash codes, when they hold the
 * same placements in the same order and the same AdType. Kotlin arrays alone compare by identity,
 * so separate arrayOf calls being equal shows the comparison goes by content.
 */
package com.welsalia.common.module

import com.welsalia.common.module.AhzySplashActivity.PreLoadAdConfig
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PreLoadAdConfigTest {
    @Test
    fun preloadSlotsWithTheSamePlacementsAreEqual() {
        val slot = PreLoadAdConfig(arrayOf("p1", "p2"), AdType.INTERSTITIAL)
        assertEquals(slot, PreLoadAdConfig(arrayOf("p1", "p2"), AdType.INTERSTITIAL))
        assertEquals(slot.hashCode(), PreLoadAdConfig(arrayOf("p1", "p2"), AdType.INTERSTITIAL).hashCode())
        assertNotEquals(slot, PreLoadAdConfig(arrayOf("p2", "p1"), AdType.INTERSTITIAL))
        assertNotEquals(slot, PreLoadAdConfig(arrayOf("p1", "p2"), AdType.BANNER))
    }
}
