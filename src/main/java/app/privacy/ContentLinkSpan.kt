package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.auth.setAutoTrackClickViewName
import app.navigation.ActivityNavigator
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Clickable span whose content is either a URL or HTML. A null textColor means the theme's
 * colorPrimary, or opaque green if the theme has none.
 */
class ContentLinkSpan(
    private val title: String,
    private val content: String,
    private val context: Context,
    private val textColor: Int?
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        view.setAutoTrackClickViewName(title)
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
                .put("title", title)
                .put("html", content)
                .put("need_close", false)
                .put("need_toolbar", true)
                .put("need_status_bar", true)
                .put("close_color", null)

            ActivityNavigator.start(nav, WebPageFragment::class.java)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            // An explicit textColor skips the theme lookup entirely.
            if (textColor != null) {
                ds.color = textColor
            } else {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val color = typedArray.getColor(0, 0xFF00FF00.toInt())

                typedArray.recycle()

                ds.color = color
            }
            // The underline is removed on both colour paths.
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
