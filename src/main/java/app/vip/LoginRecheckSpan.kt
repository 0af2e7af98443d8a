/*
 * Provides a clickable text span that opens the login screen to re-check membership. It passes in
 * the fragment's login result observer and a RecheckAccountAction, and draws itself in the theme
 * color.
 */
package app.vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.auth.AutoTrackBindings

class LoginRecheckSpan(private val fragment: AhzyVipFragment<*, *>) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        // The view is named for analytics auto-tracking before trackViewOnClick records the click
        // at the end of this method.
        AutoTrackBindings.setAutoTrackClickViewName(widget, "重新检查会员")
        val loginResultObserver = fragment.loginResultObserver
        val context = fragment.requireContext()
        val recheckAccount = RecheckAccountAction(fragment)
        AhzyLoginActivity.startLogin(loginResultObserver, context, recheckAccount)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Overrides the default link color and underline so that the span matches the page theme.
        ds.color = fragment.getThemeColor()
        ds.isUnderlineText = false
    }
}
