/*
 * Checks MainActivity as reached through the launch path: launchMain marks consent and guide as
 * done in SharedPrefs, sets up SplashActivity, waits up to 30 s for it to start something and
 * takes that as MainActivity. The tests then drive the bottom tabs, the connect button, the
 * two-press back exit that reads the wall clock, and the crash screen reached through the main
 * thread's uncaught-exception handler.
 */
package com.welsalia.tpsq.main

import android.content.ClipboardManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.TabWidget
import android.widget.TextView
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.device.DeviceFragment
import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.mine.MineFragment
import com.welsalia.tpsq.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import prefs.SharedPrefs
import testing.AppTest

class MainTest : AppTest() {

    /** A later launch: consent and guide are behind, the splash goes on to the main page. */
    private fun launchMain(): MainActivity {
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash moves on asynchronously; peeking leaves the started activity queued for
        // nextStarted, which requires it to be MainActivity.
        idleUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null }
        return nextStarted<MainActivity>().also { idle() }
    }

    /**
     * Tab 0 is Home and tab 1 is Mine, as the assertions below show.
     */
    private fun MainActivity.tab(i: Int) = findViewById<TabWidget>(android.R.id.tabs)!!.getChildTabViewAt(i)

    /**
     * Only visible fragments count, so a hidden tab's fragment is left out.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    @Test
    fun mainTabsSwitchAndHighlight() {
        val main = launchMain()
        assertEquals(listOf(HomeFragment::class.java), main.shown())
        assertTrue(main.tab(0).findViewById<TextView>(R.id.tvTabText)!!.isSelected)

        main.tab(1).performClick()
        idle()
        assertEquals(listOf(MineFragment::class.java), main.shown())
        assertTrue(main.tab(1).findViewById<TextView>(R.id.tvTabText)!!.isSelected)
        assertFalse(main.tab(0).findViewById<TextView>(R.id.tvTabText)!!.isSelected)
        // The selected tab's icon comes from its _stab drawable and the other tab's from _ntab,
        // checked by the resource each drawable was made from.
        assertEquals(R.drawable.ic_mine_stab, shadowOf(main.tab(1).findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.icon).createdFromResId)
        assertEquals(R.drawable.ic_home_ntab, shadowOf(main.tab(0).findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.icon).createdFromResId)
    }

    @Test
    fun connectButtonOpensDeviceScreen() {
        val main = launchMain()
        main.window.decorView.tap("连接")
        val page = nextStarted<FragmentContainActivity>()
        assertTrue(page.supportFragmentManager.fragments.single() is DeviceFragment)
    }

    @Test
    fun backOnceStaysWithToastTwiceLeaves() {
        val main = launchMain()
        // The first press only toasts; a second one soon after finishes the activity.
        main.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backTwiceMoreThanTwoSecondsApartOnlyToastsAgain() {
        val main = launchMain()
        main.onBackPressed()
        Thread.sleep(2_100) // the page reads the wall clock
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // One toast per press, since the 2.1 s gap goes past the two-second window.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun crashOnMainThreadShowsCrashScreenAndCopyPutsLogOnClipboard() {
        launchMain()
        Handler(Looper.getMainLooper()).post { throw IllegalStateException("boom on main") }
        // As on a device, what escapes the main looper goes to the thread's uncaught-exception handler.
        val crash = runCatching { idle() }.exceptionOrNull()!!
        // Robolectric rethrows the crash from idle(), so it is handed to the handler here, which
        // must kill the process and open the crash screen.
        Thread.currentThread().uncaughtExceptionHandler!!.uncaughtException(Thread.currentThread(), crash)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        val screen = nextStarted<AhzyCrashActivity>()
        val log = screen.findViewById<TextView>(R.id.crashLog)!!.text.toString()
        // The log is the assertion message, so a failure shows what the screen held.
        assertTrue(log, log.startsWith("java.lang.IllegalStateException: boom on main"))
        screen.window.decorView.tap("复制")
        // 复制 puts the whole log on the clipboard as the first item and confirms with 已复制.
        assertEquals(log, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }
}
