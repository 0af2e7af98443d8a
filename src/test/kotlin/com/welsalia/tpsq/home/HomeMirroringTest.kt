/*
 * Drives MainActivity's Home tab under Robolectric against a StandInTv that is started before each
 * test and stopped after it. The tests cover mirroring from start to finish, the things that end
 * it, and the tiles, VIP icon and network check around it. Each test reaches its state through the
 * steps a user would take: pickTvFromTheMirrorTile opens the device page for a result and hands
 * that result back to Main, answerCapturePrompt taps through the permission dialog and answers the
 * capture activity, and startMirroring chains the two and waits for the view model to report
 * casting. Ad switches are flipped through server.adOption before the config is fetched again.
 */
package com.welsalia.tpsq.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.screening.ScreeningManager
import com.pedro.rtspserver.RecordingService
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.tpsq.main.MainActivity
import android.net.ConnectivityManager
import com.bytedance.sdk.openadsdk.StandInAds
import com.welsalia.tpsq.history.HistoryTabFragment
import com.welsalia.tpsq.home.music.list.MusicListFragment
import com.welsalia.tpsq.home.photo.list.PhotoListFragment
import com.welsalia.tpsq.home.video.list.VideoListFragment
import com.welsalia.tpsq.vip.VipFragment
import config.AdConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.jupnp.support.model.TransportState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTest
import tv.StandInTv
import java.time.Duration
import java.util.UUID

/** J12–J16, J19: the Home tab from Main, mirroring to a stand-in TV. */
class HomeMirroringTest : AppTest() {
    /**
     * A random name per test keeps the label unique, so text lookups for it match only this TV.
     */
    private val tv = StandInTv(name = "TV " + UUID.randomUUID())
    /**
     * Lazy, so Main is built on first use; tests that call switchOn or change the network before
     * touching the screen get an activity that starts with that state.
     */
    private val mainController by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() } }
    private val main get() = mainController.get()
    /**
     * Read afresh each time through mainController, so after recreate() it finds the new
     * activity's HomeFragment; single() throws if none or several are attached.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    /**
     * Root of Main's own window only: dialogs live in their own windows and are read through
     * dialogView.
     */
    private val screen: View get() = main.window.decorView

    @Before
    fun startTv() {
        tv.start()
    }

    @After
    fun stopTv() {
        tv.stop()
        // Reset here rather than in the test that sets it, so a failed assertion cannot leave ad
        // requests failing for later tests.
        StandInAds.failRequests = false
    }

    /**
     * Sets onlineStatus to "1" for each named ad option, then refetches the config so the app sees
     * it; runBlocking waits for the suspend fetch to finish.
     */
    private fun switchOn(vararg keys: String) {
        keys.forEach { server.adOption(it)["onlineStatus"] = "1" }
        runBlocking { AdConfig.fetchAdConfig() }
    }

    /**
     * Moves the main looper's clock forward by ms and runs delayed posts that fall due; tests use
     * 700 ms before the permission dialog is expected and 1000 ms for one-second delays.
     */
    private fun after(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun dialogView(): View {
        // Idling first lets a pending dialog show; single() then requires exactly one dialog, and
        // the !! calls fail fast if it has no Dialog or window.
        idle()
        return main.dialogs().single().dialog!!.window!!.decorView
    }

    private fun seen(text: String) = texts(screen).contains(text)

    /** Mirror tile without a TV: the device screen opens for a result and [tv] is picked there. */
    private fun pickTvFromTheMirrorTile() {
        screen.tap("点击连接")
        // Peeked, not taken, so the intent stays queued for nextStarted and can be used below as
        // the request that the result answers.
        val request = shadowOf(app).peekNextStartedActivity()
        val devices = nextStarted<FragmentContainActivity>()
        assertTrue(devices.supportFragmentManager.fragments.single() is com.welsalia.tpsq.device.DeviceFragment)
        // Device discovery gets up to 20 s to list the TV by its name.
        idleUntil(20_000) { texts(devices.window.decorView).contains(tv.name) }
        devices.window.decorView.tap(tv.name)
        idleUntil { devices.isFinishing }
        // The finished device page's result is delivered to Main by hand, matched to the original
        // request.
        shadowOf(main).receiveResult(request, shadowOf(devices).resultCode, shadowOf(devices).resultIntent)
    }

    /** After the permission dialog: the system's capture prompt, answered with [result]. */
    private fun answerCapturePrompt(result: Int) {
        dialogView().tap("允许")
        // The capture request started by the tap; answering it with result plays the user's
        // choice.
        val prompt = shadowOf(app).peekNextStartedActivity()
        shadowOf(main).receiveResult(prompt, result, Intent())
    }

    private fun startMirroring() {
        pickTvFromTheMirrorTile()
        after(700)
        answerCapturePrompt(Activity.RESULT_OK)
        idleUntil { home.viewModel.casting.value == true }
    }

    @Test
    fun mirroringFromHomeWithNoTvPicksOneThenCastsTheScreenStream() {
        // Before any TV: the welcome line built from the app name and the connect prompt show, and
        // no view carries the VIP description while its switch is not on.
        assertTrue(seen("欢迎使用" + app.getString(com.welsalia.tpsq.R.string.app_name)))
        assertTrue(seen("点击连接"))
        assertTrue(screen.findViewsWith("VIP").isEmpty())
        pickTvFromTheMirrorTile()
        idle()
        assertTrue(seen(tv.name))
        assertTrue(seen("开始共享"))
        // Tapping the connected TV's name starts an activity flagged need_result;
        // nextStartedActivity takes it off the queue.
        screen.tap(tv.name)
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("need_result", false))

        after(700)
        // The explanation dialog appears 700 ms after the pick, with the permission text as its
        // first line.
        assertEquals("屏幕录制权限：仅用来投屏您的屏幕内容", texts(dialogView()).first())
        answerCapturePrompt(Activity.RESULT_OK)
        idleUntil { home.viewModel.casting.value == true }

        // The TV got an RTSP URL and was told to play, and the start button is replaced by a
        // single end-mirroring control.
        assertTrue(tv.uri!!.startsWith("rtsp://"))
        assertEquals(TransportState.PLAYING, tv.state)
        assertEquals("正在投屏，请稍候", ShadowToast.getTextOfLatestToast())
        assertFalse(seen("开始共享"))
        assertEquals(1, screen.findViewsWith("结束镜像").size)
        // One second after casting starts, the app sends the user to the launcher, seen as a
        // HOME-category intent.
        after(1000)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun endingMirroringStopsTheTvAndTheStream() {
        startMirroring()
        // Captured before ending, because the check below expects the field to be null by then.
        val stream = RecordingService.connection!!

        screen.tap("结束镜像")
        assertEquals("确定要结束镜像吗？", texts(dialogView()).first())
        // Confirming the dialog must stop the TV (Stop is its last call), unbind the stream's
        // service connection and bring back the start button.
        dialogView().tap("确定")
        idleUntil { home.viewModel.casting.value == false }

        assertEquals(TransportState.STOPPED, tv.state)
        assertEquals("Stop", tv.calls.last())
        assertTrue(shadowOf(app).unboundServiceConnections.contains(stream))
        assertNull(RecordingService.connection)
        assertTrue(seen("开始共享"))
    }

    @Test
    fun aTileWhileMirroringAsksToEndItThenOpensTheList() {
        startMirroring()

        // A tile tapped while mirroring asks first; confirming ends mirroring and only then opens
        // the photo list, named in the INTENT_FRAGMENT_NAME extra.
        screen.tap("照片")
        assertEquals("请先结束镜像后在投屏其他内容，是否结束镜像？", texts(dialogView()).first())
        dialogView().tap("确定")
        idleUntil { home.viewModel.casting.value == false }

        assertEquals(TransportState.STOPPED, tv.state)
        val list = shadowOf(app).nextStartedActivity
        assertEquals("com.welsalia.tpsq.home.photo.list.PhotoListFragment", list.getStringExtra("INTENT_FRAGMENT_NAME"))
    }

    @Test
    fun losingTheTvWhileMirroringStopsItAndOpensTheMirrorClosePage() {
        startMirroring()
        mainController.recreate() // the screen turns: only the new Home page watches the TV
        idle()
        // Clears the starts queued by recreation, so the only activity seen below is the one
        // caused by losing the TV.
        shadowOf(app).clearNextStartedActivities()

        // Clearing the connected device is how the loss of the TV reaches Home.
        ScreeningManager.deviceInfo.set(null)
        idleUntil { tv.state == TransportState.STOPPED }

        assertEquals(false, home.viewModel.casting.value)
        val page = nextStarted<FragmentContainActivity>()
        assertTrue(texts(page.window.decorView).contains("镜像已结束，投屏前请先连接电视"))
        // Nothing else may start besides the close page.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRefusedPromptOrASilentTvLeavesHomeNotMirroring() {
        pickTvFromTheMirrorTile()
        after(700)
        // Refusing the explanation dialog shows a toast and starts nothing.
        dialogView().tap("拒绝")
        assertEquals("您已拒绝该权限", ShadowToast.getTextOfLatestToast())

        // Second try: with answering set false, the cast must end in the 投屏失败 toast within 20 s,
        // and Home must stay not casting with its start button back.
        screen.tap("开始共享")
        tv.answering = false
        answerCapturePrompt(Activity.RESULT_OK)
        idleUntil(20_000) { ShadowToast.getTextOfLatestToast() == "投屏失败" }

        assertEquals(false, home.viewModel.casting.value)
        assertTrue(seen("开始共享"))
    }

    @Test
    fun aFailedSwitchToASilentTvLeavesHomeWithNoTvAndTheTileOpensTheDevicePage() {
        // A second TV, started here rather than in @Before, so finally stops it even when an
        // assertion fails.
        val silent = StandInTv(name = "TV " + UUID.randomUUID()).start()
        try {
            pickTvFromTheMirrorTile()
            // 连接 opens the device page again, this time to switch to the silent TV.
            screen.tap("连接")
            val devices = nextStarted<FragmentContainActivity>()
            idleUntil(20_000) { texts(devices.window.decorView).contains(silent.name) }
            silent.answering = false
            devices.window.decorView.tap(silent.name)
            idleUntil(20_000) { ShadowToast.getTextOfLatestToast() == "连接失败" }
            // Back on Home after the failed switch, no device is shown, and the mirror tile goes
            // back to opening the device page.
            devices.finish()
            idle()
            assertTrue(seen("未连接设备") && seen("点击连接"))
            screen.tap("点击连接")
            assertTrue(nextStarted<FragmentContainActivity>().supportFragmentManager.fragments.single() is com.welsalia.tpsq.device.DeviceFragment)
        } finally {
            silent.stop()
        }
    }

    @Test
    fun aTileOpensItsListAfterItsInterstitialEvenWhenTheAdFails() {
        // Every interstitial switch is on, but each ad request fails; each tile must still open
        // its own list.
        switchOn("ad_all", "full_video_inter", "full_photo_inter", "full_music_inter", "full_his_inter")
        StandInAds.failRequests = true

        screen.tap("视频")
        idle()

        val list = nextStarted<FragmentContainActivity>()
        assertTrue(list.supportFragmentManager.fragments.any { it is VideoListFragment })
        // the other tiles each open theirs too
        for ((tile, page) in listOf("照片" to PhotoListFragment::class, "音乐" to MusicListFragment::class, "投屏记录" to HistoryTabFragment::class)) {
            screen.tap(tile)
            idle()
            // Each tile's list is named in the INTENT_FRAGMENT_NAME extra of the activity it
            // starts.
            assertEquals(page.java.name, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
        }
    }

    @Test
    fun theVipIconShowsWithItsSwitchAndOpensTheVipPage() {
        // Switched on before screen is first read, so the lazily built Main starts with the icon
        // shown.
        switchOn("welcome_isto_vip")

        screen.tap("VIP")

        assertEquals(VipFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
    }

    @Test
    fun offlineHomeChecksTheNetworkEverySecond() {
        // The online network info is saved, then removed before home is first read, so Main is
        // built offline and the view model starts at false.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(false, home.viewModel.networkConnected.value)

        // With the network back, one second of looper time is enough for the periodic check to
        // report true.
        shadowOf(manager).setActiveNetworkInfo(online)
        after(1000)

        assertEquals(true, home.viewModel.networkConnected.value)
    }

    /**
     * Matches content descriptions, not text, because the VIP control is found by its description.
     */
    private fun View.findViewsWith(description: String) =
        ArrayList<View>().also { findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
}
