/*
 * Runs the app's start sequence from SplashActivity under Robolectric. It covers the consent
 * dialog, the test-channel config dialog, the welcome guide, the VIP detour, the audit countdown
 * splash, the ad splash, and the hot-launch splash on return from the background. Each test first
 * sets prefs, the channel meta-data or the backend's ad options, then launches the splash. It
 * follows the chain of started activities with reached, which waits until the app starts one and
 * builds it from that intent. The sp_is_agreement and guide_show prefs, together with the server's
 * switches, decide which screen comes next.
 */
package com.welsalia.tpsq.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.os.Looper
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.config.AgreementUrls
import app.pay.AhzyAccountManager
import app.pay.TestConfig
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.tpsq.R
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.splash.welcome.WelcomeFragment
import com.welsalia.tpsq.vip.VipFragment
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.SharedPrefs
import java.time.Duration
import testing.AppTest

class StartTest : AppTest() {

    /**
     * setup() brings the splash to resumed, and idle runs what it posted during create, such as
     * showing its dialog.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    /**
     * Dialogs are DialogFragments, and exactly one is expected. Its window's decor view holds the
     * buttons the tests tap.
     */
    private fun FragmentActivity.dialogView(): View = dialogs().single().requireDialog().window!!.decorView

    private fun <T : android.app.Activity> reached(): T {
        // Allows up to 30 seconds, because the splash routes only after backend calls and timers.
        // peek leaves the intent in place for nextStarted to consume.
        idleUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null }
        return nextStarted()
    }

    /**
     * Writes the channel into the installed package's meta-data, where the app reads it. The value
     * test makes the splash show the config dialog instead of going on.
     */
    private fun setChannel(channel: String) = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        .applicationInfo!!.metaData.putString("UMENG_CHANNEL", channel)

    @Test
    fun firstLaunchShowsConsentDialog() {
        val texts = texts(launch().dialogView())
        assertTrue(texts.toString(), texts.any { it.startsWith("您点击“同意“即表示您已阅读并同意《用户协议》以及《隐私政策》") })
        assertTrue(texts.containsAll(listOf("同意", "不同意")))
    }

    @Test
    fun consentAgreeStoresFlagAndReachesGuide() {
        val splash = launch()
        splash.dialogView().tap("同意")
        val guide = reached<FragmentContainActivity>()
        // Agreeing stores the consent flag before the splash hands over to the guide.
        assertTrue(SharedPrefs.getBoolean(app, "sp_is_agreement"))
        assertEquals("ONLINE", AdConfig.adOptionInfo!!.appStatus) // the switches came from the backend after consent
        assertTrue(guide.supportFragmentManager.fragments.single() is WelcomeFragment)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentDisagreeFinishes() {
        val splash = launch()
        splash.dialogView().tap("不同意")
        assertTrue(splash.isFinishing)
        // Declining finishes the splash and leaves no consent flag behind.
        assertFalse(SharedPrefs.getBoolean(app, "sp_is_agreement"))
    }

    @Test
    fun consentLinkOpensWebPage() {
        val message = launch().dialogView().findViewById<TextView>(R.id.tvMessage)!!
        // Among the message's ClickableSpans, this picks the one whose covered text is the
        // privacy-policy title, so the test does not depend on span order.
        val link = (message.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).single { t.subSequence(t.getSpanStart(it), t.getSpanEnd(it)).toString() == "《隐私政策》" } }
        // Calling onClick directly does what a tap on that stretch of text would do.
        link.onClick(message)
        val page = reached<FragmentContainActivity>()
        assertTrue(page.supportFragmentManager.fragments.single() is WebPageFragment)
        // The WebView must have loaded exactly the configured privacy URL, and the page shows the
        // policy title.
        assertEquals(AgreementUrls.privacyUrl, shadowOf(page.window.decorView.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(texts(page.window.decorView).contains("《隐私政策》"))
    }

    @Test
    fun testChannelShowsTestConfigDialogAndConfirmGoesOn() {
        setChannel("test")
        val dialog = launch().dialogView()
        // Choosing vivo and the online state here must come back as TestConfig("vivo", "ONLINE")
        // once the dialog is confirmed.
        dialog.findViewById<RadioGroup>(R.id.channelRadioGroup)!!.check(R.id.channel_vivo)
        dialog.findViewById<RadioGroup>(R.id.appStateRadioGroup)!!.check(R.id.state_online)
        dialog.tap("确定")
        assertEquals(TestConfig("vivo", "ONLINE"), AhzyAccountManager.config.testConfig)
        reached<FragmentContainActivity>()
    }

    @Test
    fun testConfigCancelFinishes() {
        setChannel("test")
        val splash = launch()
        // Cancelling the config dialog ends the splash without routing anywhere.
        splash.dialogView().tap("取消")
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondLaunchSkipsConsentAndGuideAndReachesMain() {
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        val splash = launch()
        // With both flags set, no dialog appears and the splash goes straight to main.
        assertTrue(splash.dialogs().isEmpty())
        reached<MainActivity>()
    }

    @Test
    fun returningFromTheBackgroundShowsTheHotLaunchSplashUnlessAPayFlowPausedIt() {
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        // Kept as a controller, not an activity, so its lifecycle can be driven to destroy below.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null }
        // MainActivity is built from the intent the splash started, so it is the instance the app
        // itself opened.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The splash is destroyed so that only main is alive when the app goes to the background.
        splash.pause().stop().destroy()
        // Stops and restarts main as a trip to the background would, then returns the intent
        // started on the way back, or null if none was started.
        fun toBackgroundAndBack(): android.content.Intent? {
            main.pause().stop().restart().resume()
            idle()
            return shadowOf(app).nextStartedActivity
        }
        val hot = toBackgroundAndBack()!!
        assertEquals(SplashActivity::class.java.name, hot.component!!.className)
        assertTrue(hot.getBooleanExtra("hot_launch", false))
        val hotSplash = Robolectric.buildActivity(SplashActivity::class.java, hot).setup()
        // The hot-launch splash finishes on its own instead of starting a new main.
        idleUntil { hotSplash.get().isFinishing }
        hotSplash.pause().stop().destroy()
        // nextStartedActivity consumes intents, so null here means the hot splash started nothing,
        // and main is still alive.
        assertTrue(shadowOf(app).nextStartedActivity == null && !main.get().isFinishing)

        // A pay flow pauses it: the return from the pay app starts nothing and ends the pause a second later.
        AhzyAccountManager.pauseBgSplashAd()
        assertTrue(toBackgroundAndBack() == null)
        assertTrue(AhzyAccountManager.isBgSplashAdPaused)
        // Advancing the main looper's clock by one second runs the delayed task that ends the
        // pause. The next return from the background shows the hot splash again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(AhzyAccountManager.isBgSplashAdPaused)
        assertTrue(toBackgroundAndBack()!!.getBooleanExtra("hot_launch", false))
    }

    @Test
    fun guideShowsThreePagesAndTheLastPagesButtonSetsGuideShownAndReachesMain() {
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        launch()
        val guide = reached<FragmentContainActivity>()
        val pager = guide.findViewById<ViewPager>(R.id.viewPager)!!
        // There are three pages. The start button is only on the last one, so it is not visible on
        // the first.
        assertEquals(3, pager.adapter!!.count)
        assertFalse(texts(guide.window.decorView).contains("立即体验"))
        // Jumping to index 2, the last page, puts the button on screen, which tap needs because it
        // skips views that are not shown.
        pager.currentItem = 2
        guide.window.decorView.tap("立即体验")
        assertTrue(SharedPrefs.getBoolean(app, "guide_show"))
        reached<MainActivity>()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun vipSwitchRoutesTheGuideToTheVipPageAndLeavingItReachesMain() {
        // With this ad option on, the guide's button leads to the VIP page instead of main.
        server.adOption("welcome_isto_vip")["onlineStatus"] = "1"
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        launch()
        val guide = reached<FragmentContainActivity>()
        guide.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
        guide.window.decorView.tap("立即体验")
        val vip = reached<FragmentContainActivity>()
        val page = vip.supportFragmentManager.fragments.single() as VipFragment
        // Back is pressed only after the goods load. Back then shows the retention dialog, and
        // closing that dialog leads on to main.
        idleUntil { page.viewModel.goodInfo.value != null }
        vip.onBackPressed()
        idle()
        vip.dialogView().tap("关闭")
        reached<MainActivity>()
    }

    @Test
    fun auditStateShowsAuditSplashCountingDownFromFiveThenTheGuide() {
        setChannel("test")
        val splash = launch()
        splash.dialogView().findViewById<RadioGroup>(R.id.appStateRadioGroup)!!.check(R.id.state_auditing)
        splash.dialogView().tap("确定")
        // The audit splash appears only after the config is confirmed and the backend has
        // answered, so this waits for its skip label.
        idleUntil(30_000) { splash.findViewById<View>(R.id.adSkip) != null }
        assertEquals("跳过 5", splash.findViewById<TextView>(R.id.adSkip)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each second of looper time lowers the count by one: 5 at first, 4 after one second, and
        // nothing has been started yet.
        assertEquals("跳过 4", splash.findViewById<TextView>(R.id.adSkip)!!.text.toString())
        assertTrue(shadowOf(app).peekNextStartedActivity() == null)
        // Four more seconds run the count out. The guide follows because guide_show was never set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(reached<FragmentContainActivity>().supportFragmentManager.fragments.single() is WelcomeFragment)
    }

    @Test
    fun splashAdSwitchShowsTheStandInSplashTwiceThenRoutes() {
        server.adOption("ad_all")["onlineStatus"] = "1"
        // With ad_all and splash_ad switched on and splash_ad's numValue set to 1, the splash must
        // have shown its second ad, as secondAdShown records, by the time it routes to main and
        // finishes.
        server.adOption("splash_ad").putAll(mapOf("onlineStatus" to "1", "numValue" to 1))
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        val splash = launch()
        reached<MainActivity>()
        assertTrue(splash.secondAdShown && splash.isFinishing)
    }
}
