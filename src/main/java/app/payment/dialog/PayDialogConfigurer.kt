package app.payment.dialog

import com.welsalia.huifualipay.R
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.functions.Function1

class PayDialogConfigurer private constructor() : Function1<CommonBindDialog, Unit> {

  override fun invoke(builder: CommonBindDialog) {
    // This layout must produce the HuifuAlipayDialogBinding that BindPayDialog expects.
    builder.s = R.layout.huifu_alipay_dialog
    builder.i(false)
    builder.j(false)
    builder.s(BindPayDialog.instance)
  }

  companion object {
    @JvmStatic
    val instance = PayDialogConfigurer()
  }
}
