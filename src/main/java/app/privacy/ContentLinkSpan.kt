/*
 * Makes a stretch of text clickable so it opens either a web address or raw HTML in the shared web
 * page screen, picking the route from the content's prefix. Each click is tagged with the title
 * for click tracking before navigation and reported after it. The text is drawn in a supplied
 * color or the theme's primary color, without an underline.
 */
package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.auth.AutoTrackBindings
import navigation.ActivityNavigator
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ContentLinkSpan(
    private val title: String,
    private val content: String,
    private val context: Context,
    private val textColor: Int?
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AutoTrackBindings.setAutoTrackClickViewName(view, title)
        val isUrl =
            content.startsWith("http://") || content.startsWith("https://") || content.startsWith("file://")
        if (isUrl) {
            WebPageFragment.openWebPage(
                context,
                content,
                title,
                false,
                null,
                true,
                true
            )
        } else {
            // Anything that is not a link is shown as HTML
            val nav = ActivityNavigator(context)
            nav
                .putExtra("title", title)
                .putExtra("html", content)
                .putExtra("need_close", false)
                .putExtra("need_toolbar", true)
                .putExtra("need_status_bar", true)
                .putExtra("close_color", null)

            nav.startFragment(WebPageFragment::class.java)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // An explicit textColor always wins; otherwise colorPrimary is read from the theme,
            // and the typed array is recycled once the value is copied out.
            if (textColor != null) {
                ds.color = textColor
            } else {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val color = typedArray.getColor(0, 0xFF00FF00.toInt())

                typedArray.recycle()

                ds.color = color
            }
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
