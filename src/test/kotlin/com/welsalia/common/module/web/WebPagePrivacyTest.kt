/*
 * Sets the channel meta-data, then opens the privacy policy from the splash's consent dialog. It
 * checks that scrolling that page to its bottom makes the app fetch the remote switches again. The
 * privacyPolicy switch is turned on at the server only after the page opens, so it can be on
 * locally only after that scroll.
 */
package com.welsalia.common.module.web

import android.text.Spanned
import android.webkit.WebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.privacy.PolicyLinkSpan
import com.welsalia.tpsq.splash.SplashActivity
import config.AdConfig
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** A laid-out page 2000 px tall (Robolectric's WebView renders nothing). */
@Implements(WebView::class)
class TallPageWebView : ShadowWebView() {
    /**
     * With scale 1, the scaled content height is the same 2000 px.
     */
    @Implementation
    fun getContentHeight() = 2000

    @Implementation
    fun getScale() = 1f
}

@Config(shadows = [TallPageWebView::class])
class WebPagePrivacyTest : AppTest() {

    @Test
    fun vivoPrivacyPageScrolledToBottomRechecksTheSwitch() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "vivo")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Walks the dialog's view tree level by level. generateSequence starts from the decor
        // view, each step replaces a level with all children of its ViewGroups, and ifEmpty(null)
        // ends the sequence at the first empty level. flatten then yields every view.
        val message = splash.dialogs().single().requireDialog().window!!.decorView
            .let { d -> generateSequence(listOf(d)) { l -> l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<TextView>().first { it.text is Spanned && "《隐私政策》" in it.text }
        val text = message.text as Spanned
        // Clicks the last PolicyLinkSpan in the message, which must open a FragmentActivity
        // holding a single WebPageFragment.
        text.getSpans(0, text.length, PolicyLinkSpan::class.java).last().onClick(message)
        val page = nextStarted<FragmentActivity>().supportFragmentManager.fragments.single() as WebPageFragment
        server.adOption("privacyPolicy")["onlineStatus"] = "1"
        // The local config still says off, so only a refetch can turn it on.
        assertFalse(AdConfig.isSwitchOn("privacyPolicy"))
        val web = page.binding.webview
        // 100000 is far beyond the 2000 px content.
        web.scrollTo(0, 100000)
        idleUntil { AdConfig.isSwitchOn("privacyPolicy") }
    }
}
