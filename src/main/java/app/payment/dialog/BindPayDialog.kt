package app.payment.dialog

import android.app.Dialog
import app.screen.ConfirmClickListener
import com.welsalia.huifualipay.HuifuAliPayPlugin
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding

/**
 * One shared, stateless instance wires both buttons; each reports to the Huifu Alipay client
 * and closes the dialog.
 */
class BindPayDialog private constructor() : (HuifuAlipayDialogBinding, Dialog?) -> Unit {

  override fun invoke(binding: HuifuAlipayDialogBinding,
                      dialog: Dialog?) {
    binding.setOnClickCancel(ConfirmClickListener({ HuifuAliPayPlugin.onDialogResult(false) }, dialog))
    binding.setOnClickConfirm(ConfirmClickListener({ HuifuAliPayPlugin.onDialogResult(true) }, dialog))
  }

  companion object {
    @JvmStatic
    val instance = BindPayDialog()
  }
}
