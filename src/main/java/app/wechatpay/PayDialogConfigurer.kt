/*
 * Sets the pay dialog's layout, stops back presses and outside taps from closing it, and hands the
 * binding to PayDialogBinder.
 */
package app.wechatpay

import com.welsalia.tpsq.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

object PayDialogConfigurer : (CommonBindDialog<HuifuPayDialogBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<HuifuPayDialogBinding>) {
        dialog.layoutId = R.layout.huifu_pay_dialog
        dialog.setCancelableOnBack(false)
        dialog.setCancelableOutside(false)
        dialog.initData = PayDialogBinder
    }
}
