/*
 * Fills the user-agreement dialog with a prompt holding two tappable links, to the user agreement
 * and privacy policy URLs. It then wires the refresh and agree buttons to the cancel and agree
 * actions through listeners that receive the dialog.
 */
package app.login.callback

import android.app.Dialog
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import app.config.AgreementUrls
import app.privacy.createLinkSpan
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.SwitchClickListener
import com.welsalia.common.databinding.DialogClockUserBinding

/**
 * 用户协议对话框初始化
 */
class UserAgreementDialogInitializer(
    val context: FragmentActivity,
    val cancel: () -> Unit,
    val agree: () -> Unit
) : (DialogClockUserBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogClockUserBinding, dialog: Dialog?) {
        // LinkMovementMethod must be set for the link spans appended below to respond to taps.
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        // The text is reset before appending, so repeated calls do not stack the prompt.
        binding.tvUser.text = ""
        binding.tvUser.append("请阅读并同意")
        binding.tvUser.append(createLinkSpan(context, "《用户协议》", AgreementUrls.userUrl))
        binding.tvUser.append("和")
        binding.tvUser.append(createLinkSpan(context, "《隐私政策》", AgreementUrls.privacyUrl))
        binding.tvRefresh.setOnClickListener(MultiActionClickListener(dialog, cancel, 1))
        binding.tvAgree.setOnClickListener(SwitchClickListener(dialog, agree, 1))
    }
}
