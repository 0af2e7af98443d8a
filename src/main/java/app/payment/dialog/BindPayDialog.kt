package app.payment.dialog

import android.app.Dialog
import app.ConfirmClickListener
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding
import kotlin.jvm.functions.Function2
import ui.click.DialogClickListener

/**
 * One shared, stateless instance wires both buttons. Each listener holds the dialog plus a
 * distinct mode, 1 or 2.
 */
class BindPayDialog private constructor() : Function2<HuifuAlipayDialogBinding, Dialog, Unit> {

  override fun invoke(binding: HuifuAlipayDialogBinding,
                      dialog: Dialog) {
    binding.setOnClickCancel(DialogClickListener(dialog, 1))
    binding.setOnClickConfirm(ConfirmClickListener(dialog, 2))
  }

  companion object {
    @JvmStatic
    val instance = BindPayDialog()
  }
}
