/*
 * Configures the Huifu Alipay binding dialog. It sets the layout and blocks closing by the back
 * key or an outside tap, and BindPayDialog's shared instance wires the two buttons.
 */
package app.payment.dialog

import com.welsalia.tpsq.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding

class PayDialogConfigurer private constructor() : (CommonBindDialog<HuifuAlipayDialogBinding>) -> Unit {

  override fun invoke(builder: CommonBindDialog<HuifuAlipayDialogBinding>) {
    builder.layoutId = R.layout.huifu_alipay_dialog
    builder.setCancelableOnBack(false)
    builder.setCancelableOutside(false)
    builder.initData = BindPayDialog.instance
  }

  companion object {
    @JvmStatic
    val instance = PayDialogConfigurer()
  }
}
