package testing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Opens a page the way ActivityNavigator.startFragment does: FragmentContainActivity with the fragment's name. */
fun AppTest.openPageHost(cls: Class<out Fragment>): ActivityController<FragmentContainActivity> {
    val intent = Intent(app, FragmentContainActivity::class.java)
        .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, cls.name)
    return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().also { idle() }
}

fun <F : Fragment> AppTest.openPage(cls: Class<F>): F =
    cls.cast(openPageHost(cls).get().supportFragmentManager.fragments.single())!!

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** [this] and every view under it. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The text view under [this] that shows [text]. */
fun View.text(text: String): TextView = all().filterIsInstance<TextView>().first { it.text.toString() == text }
