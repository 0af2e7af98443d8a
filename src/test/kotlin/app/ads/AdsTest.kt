package app.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import b1.AdEvents
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.splash.SplashActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import prefs.SharedPrefs
import testing.AppTest
import java.time.Duration

/** Ads tests start the app past consent and guide, with the given remote switches on. */
@Config(shadows = [AdsTest.RealTabHost::class, AdsTest.RealTabSpec::class])
abstract class AdsTest : AppTest() {
    fun startMain(vararg switches: String): MainActivity {
        SharedPrefs.putValue(app, "sp_is_agreement", true)
        SharedPrefs.putValue(app, "guide_show", true)
        switches.forEach { server.adOption(it)["onlineStatus"] = "1" }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Time runs on: the splash may wait (audit view countdown).
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); splash.isFinishing }
        return nextStarted<MainActivity>().also { idle() }
    }

    /** The one clickable view under this one that shows [text] (as text or content description). */
    fun View.find(text: String): View = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single { it.isClickable && ((it as? TextView)?.text?.toString() == text || it.contentDescription == text) }

    @After
    fun resetAds() {
        RetryDatabase.instance = null
        AdEvents.retryDao = null
    }

    // Until main's fix of the tab host under Robolectric is merged: the real TabHost in place of the shadow.
    @Implements(android.widget.TabHost::class)
    class RealTabHost : ShadowViewGroup()

    @Implements(android.widget.TabHost.TabSpec::class)
    class RealTabSpec
}
