package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ads.TopOnCallbackHolder
import app.auth.SessionStore
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import app.di.koin.KoinHolder
import com.bytedance.sdk.openadsdk.StandInAds
import app.pay.AhzyAccountManager
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import app.screening.ScreeningManager
import com.pedro.rtspserver.RecordingService
import com.shem.screencast.data.db.ScreenCastingDataBase
import dlna.DlnaController
import dlna.ScreeningSession
import androidx.databinding.BaseObservable
import config.AdConfig
import config.ServerConfig
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import session.SessionHeaders

/**
 * Base of the app's tests: the real manifest and Application, the backend replacement on the
 * port that the app's setting names, and the app's singletons reset after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // A free port per test, written into the app's setting (manifest meta-data SERVER_BASE_URL).
        val port = java.net.ServerSocket(0).use { it.localPort }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.apply {
                putString("SERVER_BASE_URL", "http://localhost:$port")
                putInt("FILE_SERVER_PORT", 0)
            }
        server = BackendServer().apply { start(ServerConfig.port) }
    }

    @After
    fun resetApp() {
        // bound services are real (robolectric.bindRealServices): unbinding the app's connections destroys them
        shadowOf(app).boundServiceConnections.toList().forEach { app.unbindService(it) }
        idle()
        server.stop()
        ScreenCastingDataBase.instance?.close()
        ScreenCastingDataBase.instance = null
        stopKoin()
        KoinHolder.app = null
        AdConfig.adOptionInfo = null
        AdConfig::class.java.getDeclaredField("sdkInitialized").apply { isAccessible = true }.setBoolean(null, false)
        TopOnCallbackHolder.callback = null
        StandInAds.failRequests = false
        StandInAds.keepAdsOpen = false
        AhzyAccountManager.config.testConfig = null
        AhzyAccountManager.resumeBgSplashAd()
        SessionHeaders.headers.clear()
        SessionStore.currentUser = null
        // the app-wide user LiveData would keep an earlier test's pages watching (and reading their own prefs)
        val userLive = AhzyGlobalLiveData.oAhzyUserLiveData
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(userLive) as Iterable<Map.Entry<Observer<in User?>, *>>)
            .map { it.key }.forEach(userLive::removeObserver)
    }

    // the casting singletons would keep an earlier test's Application, service binding and watchers
    @Before
    fun resetScreening() {
        for ((name, value) in listOf("mApplication\$delegate" to app, "mManager\$delegate" to ScreeningSession())) {
            val lazy = ScreeningManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
        BaseObservable::class.java.getDeclaredField("mCallbacks").apply { isAccessible = true }
            .set(ScreeningManager.deviceInfo, null)
        ScreeningManager.deviceInfo.set(null)
        DlnaController.DlnaControllerHolder.instance = null
        RecordingService.connection = null
    }

    /** Runs the main looper (and waits for background work) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Builds and starts the activity that the app started last. */
    fun <T : Activity> nextStarted(): T {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    fun FragmentActivity.dialogs(): List<DialogFragment> =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>() +
            supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments.filterIsInstance<DialogFragment>() }

    /** The texts a user sees under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is QMUIQQFaceView -> listOf(view.text.toString()) // QMUITopBar's title
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what a user would tap to reach the view showing [label] (its text or description). */
    fun View.tap(label: String) {
        val found = ArrayList<View>().also {
            findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        found.filter { it.isShown && ((it as? TextView)?.text?.toString() == label || it.contentDescription == label) }
            .firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
            .performClick()
    }
}
