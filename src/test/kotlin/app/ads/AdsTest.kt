package app.ads

import android.os.Looper
import b1.AdEvents
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.splash.SplashActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.SharedPrefs
import testing.AppTest
import java.time.Duration

/** Ads tests start the app past consent and guide, with the given remote switches on. */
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

    @After
    fun resetAds() {
        RetryDatabase.instance = null
        AdEvents.retryDao = null
    }
}
