/*
 * Checks AdConfig's switch rules and FullScreenAdHelper's results, with load failures forced
 * through StandInAds.failRequests. showAd installs a proxy TopOnGlobalCallBack that counts load
 * starts and records every callback name, shows an ad and idles the main looper. results collects
 * each value given to the result callback and failed counts onFailed calls. These fields keep
 * adding up across calls within one test, which the asserts rely on.
 */
package app.ads

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.fullscreen.FullScreenAdHelper
import com.bytedance.sdk.openadsdk.StandInAds
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.topon.TopOnGlobalCallBack
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.lang.reflect.Proxy
import java.time.Duration

class AdRulesTest : AppTest() {

    /**
     * Replaces AdConfig's option info with the given app status and options, leaving the middle
     * list empty.
     */
    private fun options(status: String, vararg ops: AdOption) {
        AdConfig.adOptionInfo = AdOptionInfo(status, emptyList(), ops.toList())
    }

    @Test
    fun adConfig_switchReadsTheStatusOfTheAppState_adAllIsTheMasterSwitch() {
        // Before any options are set, first_inter is off and the app counts as ad-free.
        assertFalse(AdConfig.isSwitchOn("first_inter"))
        assertTrue(AdConfig.isAdFree)
        // In the ONLINE state, each option's onlineStatus decides whether it is on, and ad_all
        // being on makes the app not ad-free.
        options(
            "ONLINE",
            AdOption(operation = "ad_all", onlineStatus = "1", auditStatus = "0"),
            AdOption(operation = "good_comment", onlineStatus = "1", auditStatus = "0", numValue = 3, linkStatus = "x"),
            AdOption(operation = "first_inter", onlineStatus = "0", auditStatus = "1", numValue = 2),
        )
        assertFalse(AdConfig.isAdFree)
        assertTrue(AdConfig.isSwitchOn("good_comment"))
        // getSwitchValue gives numValue while the switch is on and null while it is off, and
        // switchValue gives linkStatus.
        assertEquals(3, AdConfig.getSwitchValue("good_comment"))
        assertEquals("x", AdConfig.switchValue("good_comment"))
        assertFalse(AdConfig.isSwitchOn("first_inter"))
        assertNull(AdConfig.getSwitchValue("first_inter"))
        // An operation with no option is off.
        assertFalse(AdConfig.isSwitchOn("unknown"))
        // In the AUDITING state, auditStatus decides instead: first_inter turns on, good_comment
        // turns off, and ad_all's 0 makes the app ad-free again.
        AdConfig.adOptionInfo!!.appStatus = "AUDITING"
        assertTrue(AdConfig.isSwitchOn("first_inter"))
        assertFalse(AdConfig.isSwitchOn("good_comment"))
        assertTrue(AdConfig.isAdFree)
    }

    /**
     * Built lazily on the first showAd, then shared by later calls in the same test.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val results = mutableListOf<Float>()
    private var failed = 0
    private var loads = 0
    private val events = mutableListOf<String>()

    private fun showAd(switch: String? = "ad_all", whenFail: Boolean = false, onFailed: (() -> Unit)? = null) {
        // The proxy answers every callback method by recording its name and returning null.
        TopOnCallbackHolder.callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TopOnGlobalCallBack::class.java)) { _, m, _ ->
            if (m.name == "onAdLoadStart") loads++
            events += m.name
            null
        } as TopOnGlobalCallBack
        // Uses placement p, passes the switch, fail flag and onFailed through, and appends each
        // result to results.
        FullScreenAdHelper.showFullScreenAd(activity, "p", switch, successWhenLoadFail = whenFail, onFailed = onFailed) { results += it }
        // Runs posted work without advancing time, so immediate loads and callbacks finish before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fullScreenAd_resultBySwitchCloseAndError() {
        // When the switch is not on, Float.MAX_VALUE is returned at once and no load starts.
        showAd("off_switch")
        assertEquals(listOf(Float.MAX_VALUE), results)
        assertEquals(0, loads)
        options("ONLINE", AdOption(operation = "ad_all", onlineStatus = "1"))
        showAd()
        assertEquals(listOf(Float.MAX_VALUE, 0f), results) // closed: ecpm "0" / 1000
        // A shown ad goes through load start, loaded, shown and closed.
        assertEquals(listOf("onAdLoadStart", "onAdLoaded", "onAdShown", "onAdClosed"), events)
        StandInAds.failRequests = true
        events.clear()
        // With loads failing, successWhenLoadFail turns the failure into a result of 0.
        showAd(whenFail = true)
        assertEquals(0f, results.last())
        // With no time advanced, the events are just one load start and its failure.
        assertEquals(listOf("onAdLoadStart", "onAdLoadFailed"), events)
        assertEquals(3, results.size)
        // With onFailed given, the failure calls it and adds no result.
        showAd(onFailed = { failed++ })
        assertEquals(1, failed)
        assertEquals(3, results.size)
    }

    @Test
    fun fullScreenAd_errorRetriesAtMostThreeTimesThenGivesZero() {
        options("ONLINE", AdOption(operation = "ad_all", onlineStatus = "1"))
        StandInAds.failRequests = true
        showAd()
        // Without onFailed, failed loads are retried: after 30 s there have been 4 load starts,
        // the first and three retries, and still no result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(4, loads)
        assertTrue(results.isEmpty())
        // Two more seconds give the single result 0 with no further load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0f), results)
        assertEquals(4, loads)
    }

    @Test
    fun fullScreenAd_retryThatShowsGivesOneResult() {
        options("ONLINE", AdOption(operation = "ad_all", onlineStatus = "1"))
        StandInAds.failRequests = true
        showAd()
        StandInAds.failRequests = false
        StandInAds.keepAdsOpen = true // the retry's ad stays open past the next retry's time
        // The first retry shows an ad, so after 60 s there are only 2 loads, and the open ad holds
        // back any result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(results.isEmpty())
        assertEquals(2, loads)
        // Closing that ad gives exactly one result, 0.
        StandInAds.closeOpenAds()
        assertEquals(listOf(0f), results)
    }
}
