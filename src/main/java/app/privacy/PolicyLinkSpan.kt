/*
 * Makes the agreement links in the privacy dialog clickable, opening the user agreement or the
 * privacy policy address in the shared web page screen. When urlType is 1 and the app reports one
 * particular distribution channel, a listener is installed first, so that scrolling to the bottom
 * of the page refetches the ad configuration in a background coroutine. The links are drawn in the
 * theme's primary color without an underline, and clicks are tagged and reported for tracking.
 */
package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.auth.AutoTrackBindings
import config.AdConfig
import app.pay.AhzyAccountManager
import app.config.AgreementUrls
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PolicyLinkSpan(
    private val title: String,
    private val urlType: Int,
    private val context: Context
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AutoTrackBindings.setAutoTrackClickViewName(view, title)
        if (urlType == 1) {
            // On the vivo channel the privacy page gets a callback that re-checks the "privacyPolicy" switch
            if (AhzyAccountManager.getUmengChannel(context) == "vivo") {
                // The listener is set on WebPageFragment before openWebPage runs below, so it is
                // already in place when that page opens.
                WebPageFragment.webPageActionListener =
                    object : WebPageFragment.WebPageActionListener {
                        override fun scrollToBottom() {
                            GlobalScope.launch {
                                AdConfig.fetchAdConfig()
                            }
                        }
                    }
            }
        }

        // Any urlType other than 0, not only 1, selects the privacy URL.
        val url = if (urlType == 0) AgreementUrls.userUrl else AgreementUrls.privacyUrl

        WebPageFragment.openWebPage(
            context,
            url,
            title,
            false,
            null,
            true,
            true
        )

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Any failure while reading the theme is printed, and the paint keeps whatever was set before
     * the failure.
     */
    override fun updateDrawState(ds: TextPaint) {
        try {
            val typedArray =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // Falls back to opaque green
            ds.color = typedArray.getColor(0, 0xFF00FF00.toInt())
            typedArray.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
