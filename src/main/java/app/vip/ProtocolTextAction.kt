package app.vip

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import app.privacy.ContentLinkSpan

class ProtocolTextAction(private val vipProtocol: TextView, private val fragment: AhzyVipFragment<*, *>) : (String) -> Unit {
    override fun invoke(url: String) {
        // Without LinkMovementMethod the span appended below would not receive taps.
        vipProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        // Cleared first so a repeated call does not append the text twice.
        vipProtocol.setText("")
        vipProtocol.append("支付即同意")
        val context = fragment.requireContext()
        val string = fragment.getString(fragment.requireContext().getApplicationInfo().labelRes)
        // "{$}" in the agreement URL stands for the app name
        val str = url.replace("{\$}", string)
        val primaryColor = fragment.getThemeColor()
        val spannableString = SpannableString("《会员服务协议》")
        spannableString.setSpan(
            ContentLinkSpan("《会员服务协议》", str, context, primaryColor), 0,
            spannableString.length, 33
        )
        vipProtocol.append(spannableString)
    }
}
