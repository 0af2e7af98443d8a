/*
 * Drives the Mine tab and its sub-pages under Robolectric against the backend replacement that
 * AppTest starts. Each test edits server.data before opening a page, so the app reads those
 * values. Pages are reached in one of two ways: as a user does, by clicking the second tab of a
 * lazily built MainActivity, or directly through openPage. The main looper is then run with idle
 * or idleUntil until the asynchronous loads reach the view tree, which texts and all read back.
 * Assertions check visible text, view visibility, toasts, started intents, the clipboard and the
 * on-disk cache journal.
 */
package com.welsalia.tpsq.mine

import android.content.ClipboardManager
import android.content.Context
import java.time.Duration
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.pay.AdCustomController
import app.diskcache.JsonDiskCache
import app.pay.AhzyAccountManager
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.mine.aboutus.AboutUsFragment
import com.welsalia.tpsq.vip.VipFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTest
import testing.all
import testing.lastToast
import testing.openPage
import testing.text
import java.io.File

class MineTest : AppTest() {

    /**
     * Built once per test on first use. setup() takes the activity through create to resume, and
     * idle drains posted work so the tab host is ready before openMineTab clicks it.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() } }

    /** Main's second tab, as the user taps it. */
    private fun openMineTab(): MineFragment {
        // Index 1 is the second tab. Clicking its tab view runs the same fragment switch that a
        // real tap would.
        main.get().binding.tabhost.tabWidget.getChildTabViewAt(1).performClick()
        idle()
        // single() fails the test if the click left no MineFragment, or more than one, attached.
        return main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * The update dot is found as the only view whose class is exactly View, not a subclass. A
     * second plain View anywhere in the page would make single() throw.
     */
    private fun MineFragment.updateDot() = requireView().all().single { it.javaClass == View::class.java }

    @Test
    fun mineTabShowsVersionAndServersEmail() {
        server.data["ownerEmail"] = "mine@example.com"
        val mine = openMineTab()
        // The email comes from the server asynchronously, so the loop polls rather than asserting
        // right after the tab opens.
        idleUntil { "mine@example.com" in texts(mine.requireView()) }
        assertTrue("v1.0.0" in texts(mine.requireView()))
        // Without a raised versionCode in the server's update info, the dot stays GONE. The next
        // test sets it to 2 to make the dot show.
        assertEquals(View.GONE, mine.updateDot().visibility)
    }

    @Test
    fun mineUpdateDotShowsWhenTheServerHasANewerVersion() {
        (server.data["updateInfo"] as MutableMap<String, Any?>)["versionCode"] = 2
        val mine = openMineTab()
        idleUntil { mine.updateDot().visibility == View.VISIBLE }
    }

    @Test
    fun mineShowsTheCachedEmailWhenTheServerIsUnreachable() {
        server.data["ownerEmail"] = "cached@example.com"
        // The first visit fetches the email while the server is up and stores it. After
        // server.stop, the second visit can only show the email from the disk cache.
        val first = openPage(MineFragment::class.java)
        idleUntil { "cached@example.com" in texts(first.requireView()) }
        server.stop()
        val mine = openMineTab()
        idle()
        assertTrue("cached@example.com" in texts(mine.requireView()))
        // on disk the commit takes the whole value: the journal counts its bytes
        JsonDiskCache().saveValue("email", "cached@example.com", String::class.java)
        // The cache lives in a network folder under the external cache dir, or under the internal
        // cache dir when there is no external one.
        val journal = File(File(app.externalCacheDir ?: app.cacheDir, "network"), "journal").readLines()
        assertTrue("CLEAN email ${"\"cached@example.com\"".length}" in journal)
    }

    @Test
    fun mineRefreshesTheUserOnResume() {
        val mine = openMineTab()
        // No user has logged in yet, so the 未登录 label is on the page.
        assertTrue("未登录" in texts(mine.requireView()))
        // runBlocking waits for the suspend login. The callback asserts that it succeeded, outside
        // any UI.
        runBlocking { AhzyAccountManager.loginByDeviceNum { ok, _ -> assertTrue(ok) } }
        // Pausing and resuming the host activity triggers the page's refresh on resume, which
        // replaces the label once a user exists.
        main.pause().resume()
        idle()
        assertFalse("未登录" in texts(mine.requireView()))
    }

    @Test
    fun mineVipEntryOpensTheVipPage() {
        // The label's parent carries the click listener, so the click goes to the parent rather
        // than to the TextView.
        openMineTab().requireView().text("开通VIP会员").let { it.parent as View }.performClick()
        val started = shadowOf(app).nextStartedActivity
        // The VIP page is hosted in FragmentContainActivity, which reads the fragment's class name
        // from this extra.
        assertEquals(VipFragment::class.java.name, started.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
    }

    @Test
    fun aboutUsShowsItsTitleAndTheAppName() {
        val page = openPage(AboutUsFragment::class.java)
        assertEquals("关于我们", page.topBar!!.title.toString())
        assertTrue(app.getString(com.welsalia.tpsq.R.string.app_name) in texts(page.requireView()))
    }

    @Test
    fun privacyListSwitchPersistsAndGatesPersonalisedAds() {
        // The page must hold exactly one CompoundButton. Checked means personalised ads are
        // allowed, which the next two asserts tie together.
        val switch = openPage(PrivacyListFragment::class.java).requireView().all().filterIsInstance<CompoundButton>().single()
        assertTrue(switch.isChecked)
        assertFalse(AdCustomController().mediationPrivacyConfig.isLimitPersonalAds)
        switch.performClick()
        idle()
        assertEquals("已关闭个性化推荐", lastToast())
        // A new AdCustomController reads the stored choice, so this checks that the switch was
        // persisted and is not only an in-memory flag.
        assertTrue(AdCustomController().mediationPrivacyConfig.isLimitPersonalAds)
        // Reopening the page proves the unchecked state was stored. Clicking it again turns
        // personalised ads back on, with its own toast.
        val again = openPage(PrivacyListFragment::class.java).requireView().all().filterIsInstance<CompoundButton>().single()
        assertFalse(again.isChecked)
        again.performClick()
        idle()
        assertEquals("已打开个性化推荐", lastToast())
    }

    @Test
    @Config(qualifiers = "h2000dp") // every logged row is laid out, whatever order the calls were logged in
    fun httpLogListsTheAppsRequestFoldsCopiesAndClears() {
        val mine = openPage(MineFragment::class.java)
        idleUntil { "support@example.com" in texts(mine.requireView()) }
        // Built after the Mine page has made its requests, so the log already holds the email
        // call.
        val log = Robolectric.buildActivity(HttpLogActivity::class.java).setup().get()
        val list = log.window.decorView.all().filterIsInstance<RecyclerView>().single()
        idleUntil { texts(list).any { "/product/app/ma_jia_owner/email" in it } }
        // Row count before unfolding. Expanding the email request adds exactly one row for its
        // response.
        val rows = list.adapter!!.itemCount
        list.text(texts(list).first { "/product/app/ma_jia_owner/email" in it }).performClick()
        // the unfolded row is laid out on the next frame
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); texts(list).any { "support@example.com" in it } }
        assertEquals(rows + 1, list.adapter!!.itemCount)
        val response = list.all().filterIsInstance<android.widget.TextView>().first { "support@example.com" in it.text }
        (response.parent as View).requireViewById<View>(android.R.id.copy).performClick()
        assertEquals("已复制", lastToast())
        // The copy button sits in the same parent as the response text. Its click puts text
        // holding the server's email on the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.contains("support@example.com"))
        log.window.decorView.text("清除").performClick()
        // Clearing empties the adapter. The check is polled because the list update is posted.
        idleUntil { list.adapter!!.itemCount == 0 }
    }
}
