/*
 * When invoked with a bound privacy dialog, sets its layout and stops it from closing on a back
 * press or an outside touch. It also supplies an initData block that builds the message and wires
 * the buttons. The message is plain text with two PolicyLinkSpan links appended in reading order.
 * Refusing goes through DismissClickListener with the optional disAgreeCallback, and agreeing goes
 * through DialogClickListener with agreeCallback.
 */
package app.privacy

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.tpsq.R
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.rainy.dialog.CommonBindDialog
import app.dialog.DialogClickListener

class PrivacyDialogConfigurer(
    private val disAgreeCallback: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val agreeCallback: () -> Unit
) : (CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) -> Unit {

    override fun invoke(dlg: CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) {
        dlg.layoutId = R.layout.dialog_privacy_policy_layout
        dlg.setCancelableOnBack(false)
        dlg.setCancelableOutside(false)
        dlg.initData = { vb: DialogPrivacyPolicyLayoutBinding, dialog: Dialog ->
            vb.run {

                val tv = tvMessage


                tv.setLineSpacing(8F, 1F)
                // Without this movement method the ClickableSpans would be drawn but would never
                // receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()

                tv.text = "您点击“同意“即表示您已阅读并同意"

                tv.append(
                    SpannableString("《用户协议》").apply {
                        // The span end of 6 matches the length of the six-character title, so the
                        // whole bracketed title is clickable; a different title needs a matching
                        // end.
                        setSpan(
                            PolicyLinkSpan("《用户协议》", 0, tv.context),
                            0,
                            6,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )

                tv.append("以及")

                tv.append(
                    SpannableString("《隐私政策》").apply {
                        // urlType 1 makes this link open the privacy policy rather than the user
                        // agreement.
                        setSpan(
                            PolicyLinkSpan("《隐私政策》", 1, tv.context),
                            0,
                            6,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                tv.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")

                // A null disAgreeCallback makes this listener finish the activity.
                tvDisagree.setOnClickListener(
                    DismissClickListener(
                        dialog,
                        disAgreeCallback,
                        activity
                    )
                )

                btnSubmit.setOnClickListener(
                    DialogClickListener(
                        dialog,
                        agreeCallback,
                        1
                    )
                )
            }
        }
    }
}
