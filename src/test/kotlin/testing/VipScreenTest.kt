package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pay.AhzyAccountManager
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.vip.VipFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Tests that start on the VIP page, opened as the app opens it. */
abstract class VipScreenTest : AppTest() {
    lateinit var vip: ActivityController<FragmentContainActivity>

    fun openVip(alipayInstalled: Boolean = false): FragmentContainActivity {
        if (alipayInstalled) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val a = startVip()
        // a frame passes each round: the list lays its goods out on a frame
        idleUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); goods(a).childCount == 4 }
        return a
    }

    /** Opens the VIP page as the start route does (SplashActivity). */
    fun startVip(): FragmentContainActivity {
        VipFragment.start(app)
        vip = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return vip.get()
    }

    fun loginByDevice() = runBlocking { AhzyAccountManager.loginByDeviceNum { ok, msg -> check(ok) { msg!! } } }

    /** Logs in on the WeChat login page started by [intent], accepting the agreement. */
    fun loginWithWeChat(intent: Intent = Intent(app, WeChatLoginActivity::class.java)): WeChatLoginActivity {
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, intent).setup().get()
        login.findViewById<View>(R.id.login)!!.performClick()
        idle()
        login.topDialogView().click("同意")
        idleUntil { login.isFinishing }
        return login
    }

    fun goods(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)!!

    fun vipPage(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()

    fun View.withText(t: String): View = find(this, t) ?: error("no view with text $t")

    private fun find(v: View, t: String): View? = when {
        v is TextView && v.text.toString() == t -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), t) }
        else -> null
    }

    /** Clicks the text [t], or the clickable row that holds it. */
    fun View.click(t: String) {
        val v = withText(t)
        ((v.parent as? View)?.takeIf { !v.hasOnClickListeners() && it.hasOnClickListeners() } ?: v).performClick()
        idle()
    }

    fun FragmentActivity.topDialogView(): View = dialogs().last().dialog!!.window!!.decorView
}
