/*
 * Runs the app's start-up ads and start dialogs end to end against the test backend held in
 * server. Each test sets server data or remote switches, goes through the splash (mostly by
 * startMain from AdsTest), then checks what reached the backend through server.recorded, the
 * sp_ad_show_count counter in SharedPrefs and the activity started next. Waits use idleUntil
 * wherever a result arrives asynchronously. A plain idle() is used where the test checks that
 * nothing happens.
 */
package app.ads

import android.content.Intent
import app.pay.AhzyAccountManager
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.splash.SplashActivity
import config.AdConfig
import kotlinx.coroutines.runBlocking
import lc.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.SharedPrefs

class MainStartAdsTest : AdsTest() {

    @Test
    fun firstInterstitial_shownOnMain_uploadsIncomeAndCounts() {
        startMain("ad_all", "first_inter")
        // The income upload comes after the ad is shown, so the test waits for it; single() then
        // also fails if the ad was reported twice.
        idleUntil { server.recorded("adIncome").isNotEmpty() }
        val income = server.recorded("adIncome").single()
        assertEquals("YOUR_INTERSTITIAL_AD_ID", income["adPlacementId"])
        assertEquals("INTERSTITIAL", income["type"])
        // A delta of 0.0 makes this an exact match on the reported amount.
        assertEquals(0.0, (income["amount"] as Number).toDouble(), 0.0)
        assertEquals(1, SharedPrefs.getInt(app, "sp_ad_show_count"))
    }

    @Test
    fun firstInterstitial_notForVip() {
        runBlocking {
            // Makes the user a paid member first: a device login, an order for that user's
            // packetId, the order marked paid on the server, and a refresh that must report
            // mStatus true.
            AhzyAccountManager.loginByDeviceNum { ok, msg -> assertTrue(msg, ok) }
            val user = AhzyAccountManager.getUser(app)!!
            val order = ServiceLocator.get(AhzyApi::class.java)
                .createWeChatOrder(PayOrderReq("huawei", id = 101, packetId = user.packetId, realPrice = 19.9))
            assertTrue(server.markOrderPaid(order.outTradeNo))
            assertEquals(true, AhzyAccountManager.refreshUserInfo(app)?.mStatus)
        }
        startMain("ad_all", "first_inter")
        // Nothing is awaited here, since the check is that no ad shows: the counter stays at 0 and
        // no income is recorded.
        idle()
        assertEquals(0, SharedPrefs.getInt(app, "sp_ad_show_count"))
        assertTrue(server.recorded("adIncome").isEmpty())
    }

    @Test
    fun auditAds_splashCountsDown_thenInsertScreenDialogJumpsToMaterialLink() {
        (server.data["adOptionInfo"] as MutableMap<String, Any?>)["appStatus"] = "AUDITING"
        // The consent and guide flags are set by hand, as startMain would set them, so the test
        // keeps control of the splash and can tap its countdown instead of idling until it
        // finishes.
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the skip label reads exactly 跳过 5, then taps it to go on to MainActivity.
        idleUntil { texts(splash.window.decorView).contains("跳过 5") }
        splash.window.decorView.tap("跳过 5")
        val main = nextStarted<MainActivity>()
        idleUntil { main.dialogs().isNotEmpty() }
        // The single dialog on main must carry 广告; tapping it must open a WebPageFragment inside
        // FragmentContainActivity, with the material link as its url extra.
        main.dialogs().single().requireView().tap("广告")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        assertEquals("https://example.com/audit", web.getStringExtra("url"))
    }

    @Test
    fun startDialogs_updateTipBeforeAuditDialog_thenSearchDemoOpensNews() {
        (server.data["adOptionInfo"] as MutableMap<String, Any?>)["appStatus"] = "AUDITING"
        (server.data["updateInfo"] as MutableMap<String, Any?>).putAll(mapOf("versionCode" to 99, "versionName" to "9.9"))
        server.data["newsUrl"] = "https://example.com/news"
        val main = startMain()
        idleUntil { main.dialogs().isNotEmpty() }
        // The update tip is looked for among every dialog shown so far, not only in
        // main.dialogs(), which must hold a single dialog at this point.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("发现新版本 9.9") })
        main.dialogs().single().requireView().tap("去看看")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        assertEquals("搜索", web.getStringExtra("title"))
        assertEquals("https://example.com/news", web.getStringExtra("url"))
    }

    @Test
    fun rateApp_confirmCopiesCommentOpensStoreAndMarksAuditing() {
        val main = startMain("good_comment")
        // The dialog is a field of MainActivity; the wait ends only once it exists and is showing.
        idleUntil { main.goodCommentDialog?.dialog?.isShowing == true }
        main.goodCommentDialog!!.requireView().tap("去好评")
        // The auditor flag is written once the confirm has been handled, so it marks the end of
        // the flow. After it, one STAR_5 praise record, an ACTION_VIEW intent and a local
        // appStatus of AUDITING are expected.
        idleUntil { SharedPrefs.getBoolean(app, "sp_user_is_auditor_after_good_comment") }
        assertEquals("STAR_5", server.recorded("praiseRecord").single()["type"])
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertEquals("AUDITING", AdConfig.adOptionInfo!!.appStatus)
        // Written as != true so that it also passes when the dialog is gone.
        assertTrue(main.goodCommentDialog!!.dialog?.isShowing != true)
    }

    @Test
    fun exit_interceptSwitch_tracksSlide_adThenCloseConfirm_cancelStays_confirmLeaves() {
        val main = startMain("ad_all", "app_close_intercept_ad")
        // The baseline is taken after start-up, because start-up itself may already have shown
        // ads.
        val shown = SharedPrefs.getInt(app, "sp_ad_show_count")
        main.onBackPressed()
        idleUntil { main.dialogs().isNotEmpty() && server.recorded("trackEvent").isNotEmpty() }
        assertEquals("slide", server.recorded("trackEvent").single()["type"])
        val nativeAd = main.dialogs().single().requireView().findViewById<android.view.View>(com.welsalia.tpsq.R.id.atNativeAdView)!!
        assertEquals(android.view.View.VISIBLE, nativeAd.visibility)
        main.dialogs().single().requireView().tap("取消")
        idleUntil { main.dialogs().isEmpty() }
        // Each back-press round adds 2 shows. For example, a baseline of 1 gives 3 after
        // cancelling here and 5 after confirming below, that is shown + 4.
        assertEquals(shown + 2, SharedPrefs.getInt(app, "sp_ad_show_count"))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        idleUntil { main.dialogs().isNotEmpty() }
        main.dialogs().single().requireView().tap("退出")
        idle()
        assertTrue(main.isFinishing)
        assertEquals(shown + 4, SharedPrefs.getInt(app, "sp_ad_show_count"))
        // After leaving, no ad income tag may remain set.
        assertNull(StoreAdvertisingAdIncome.currentTag)
    }
}
