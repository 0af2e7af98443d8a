package testing

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.vip.VipFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Tests that start on the VIP page, opened as the app opens it. */
abstract class VipScreenTest : AppTest() {
    lateinit var vip: ActivityController<FragmentContainActivity>

    fun openVip(alipayInstalled: Boolean = false): FragmentContainActivity {
        if (alipayInstalled) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        VipFragment.start(app)
        vip = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { goods(vip.get()).childCount == 4 }
        return vip.get()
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
