/*
 * Runs end-to-end ad and statistics flows on Robolectric. Each test starts MainActivity with
 * chosen ad switches through startMain, then checks what the local BackendServer recorded, the
 * preferences and the AdEvents retry queue. Waits poll with idleUntil until a condition holds, and
 * one test stops the server and replaces it on the same port.
 */
package app.ads

import app.pay.AhzyAccountManager
import app.pay.BaseApplication
import b1.AdEvents
import com.bytedance.sdk.openadsdk.StandInAds
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.home.photo.list.PhotoListFragment
import com.welsalia.tpsq.main.MainActivity
import config.AdConfig
import config.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.SharedPrefs
import server.BackendServer
import stats.PrivacyRepository

class AdFlowTest : AdsTest() {

    /**
     * Taps the 照片 tile on the single HomeFragment, then idles so the click's work runs.
     */
    private fun MainActivity.clickPhotoTile() {
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView().tap("照片")
        idle()
    }

    /**
     * This is the number of rows waiting in AdEvents' retry table, or 0 when no dao is set.
     */
    private fun queued() = AdEvents.retryDao?.all()?.size ?: 0

    /**
     * Returns the fragment class name carried by the next started activity, which shows the page
     * that was opened; null if none.
     */
    private fun openedPage() = shadowOf(app).nextStartedActivity?.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME)

    @Test
    fun homeTile_adSwitchOn_showsAdThenOpensList() {
        val main = startMain("ad_all", "full_photo_inter")
        main.clickPhotoTile()
        // The interstitial shown before the list raises the ad show count from 0 to 1.
        assertEquals(1, SharedPrefs.getInt(app, "sp_ad_show_count"))
        assertEquals(PhotoListFragment::class.java.name, openedPage())
    }

    @Test
    fun storeAdvertising_activationOnFirstStart_adUpOpAtItsShowCount() {
        // The count is seeded at 2, so the AD_UP event sent after the first-start interstitial
        // carries 3.
        SharedPrefs.putValue(app, "sp_ad_show_count", 2)
        startMain("ad_all", "first_inter")
        idleUntil { server.recorded("behaviour").size == 2 }
        // The sort key is false for ACTIVATE and true otherwise, and false sorts first, so the
        // activation is always the first of the pair.
        val (activation, adUp) = server.recorded("behaviour").sortedBy { it["cvType"] != "ACTIVATE" }
        assertEquals("ACTIVATE", activation["cvType"])
        assertEquals("/advertise/app/v3/send_huawei_behavior", activation["path"])
        assertEquals(activation["id"].toString(), AdConfig.advertisingId())
        assertEquals("AD_UP", adUp["cvType"])
        assertEquals(3, (adUp["num"] as Number).toInt())
        // Events that were sent are removed from the stored AD_UP list.
        assertTrue(AhzyAccountManager.getStoreAdEvents("AD_UP")!!.isEmpty())
        // the conversion SDK was set up over the activity in front; with none, it is not, and is not marked so
        assertTrue(SharedPrefs.getBoolean(app, "bdAdsAppConvertInit", false))
        // The flag is cleared and the current activity destroyed, so that nothing is in front when
        // null is reported.
        SharedPrefs.putValue(app, "bdAdsAppConvertInit", false)
        (app as BaseApplication).activityLifecycleListener.run { onActivityDestroyed(currentActivity!!) }
        AhzyAccountManager.reportAdvertisingEvent(null)
        assertFalse(SharedPrefs.getBoolean(app, "bdAdsAppConvertInit", false))
    }

    @Test
    fun adIncome_failedUpload_queuedAndRetried() {
        val main = startMain("ad_all", "full_photo_inter")
        // With the backend stopped, the ad-income upload fails and is queued.
        server.stop()
        main.clickPhotoTile()
        idleUntil { queued() == 1 }
        // A fresh server on the same port lets the queued retry get through.
        server = BackendServer().apply { start(ServerConfig.port) }
        // Waits with a longer limit until the retry has delivered and emptied the queue.
        idleUntil(45_000) { server.recorded("adIncome").isNotEmpty() && queued() == 0 }
        assertEquals("AD_PLACEMENT_ID", server.recorded("adIncome").single()["adPlacementId"])
    }

    @Test
    fun testChannel_adError_showsErrorDialog() {
        // Sets the UMENG_CHANNEL meta-data in the app's own package info to test.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "test")
        StandInAds.failRequests = true
        val main = startMain("ad_all", "first_inter")
        idleUntil { main.dialogs().isNotEmpty() }
        // On the test channel, a failed ad load shows a dialog containing 广告加载失败.
        assertTrue(texts(main.dialogs().single().requireView()).contains("广告加载失败"))
    }

    @Test
    fun loginLog_pendingRecordsUploadedOnStart() {
        // The record is saved before start, so it is pending until start-up uploads it.
        PrivacyRepository.saveStatistics(StatisticsEntity().apply { name = "system"; action = "feedback" })
        startMain()
        idleUntil { server.recorded("loginLog").isNotEmpty() }
        assertEquals("feedback", server.recorded("loginLog").single()["action"])
    }

    @Test
    fun trackEvent_uninstallShortcut() {
        // Setting up the uninstall shortcut activity alone sends an uninstall trackEvent.
        Robolectric.buildActivity(AhzyShortcutUninstallActivity::class.java).setup()
        idleUntil { server.recorded("trackEvent").isNotEmpty() }
        assertEquals("uninstall", server.recorded("trackEvent").single()["type"])
    }
}
