/*
 * Given an agreement URL, rebuilds the protocol TextView as a fixed prefix followed by a clickable
 * agreement title. The title carries the resolved URL in a ContentLinkSpan and is tinted with the
 * theme color.
 */
package app.vip

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import app.privacy.ContentLinkSpan

class ProtocolTextAction(private val vipProtocol: TextView, private val fragment: AhzyVipFragment<*, *>) : (String) -> Unit {
    override fun invoke(url: String) {
        // Without LinkMovementMethod, the TextView would not deliver taps to the clickable span.
        vipProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        // Clearing the text first means repeated calls replace the previous text instead of
        // appending to it.
        vipProtocol.setText("")
        vipProtocol.append("支付即同意")
        val context = fragment.requireContext()
        // The app name comes from the application's label resource.
        val appName = fragment.getString(fragment.requireContext().getApplicationInfo().labelRes)
        // "{$}" in the agreement URL stands for the app name
        val agreementUrl = url.replace("{\$}", appName)
        val primaryColor = fragment.getThemeColor()
        val spannableString = SpannableString("《会员服务协议》")
        // The span covers the whole title, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps any
        // text appended later outside it.
        spannableString.setSpan(
            ContentLinkSpan("《会员服务协议》", agreementUrl, context, primaryColor), 0,
            spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        vipProtocol.append(spannableString)
    }
}
