package app.wechatpay

import com.welsalia.huifuwepay.R
import com.rainy.dialog.CommonBindDialog

object PayDialogConfigurer : Function1<CommonBindDialog<*>, Unit> {

    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.s = R.layout.huifu_pay_dialog
        dialog.i(false)
        dialog.j(false)
        dialog.s(PayDialogBinder)
    }
}
