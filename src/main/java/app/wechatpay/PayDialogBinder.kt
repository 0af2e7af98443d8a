/*
 * Wires the pay dialog's two buttons to WxPayManager.onDialogResult: cancel reports false and
 * confirm reports true, and each listener also gets the dialog.
 */
package app.wechatpay

import android.app.Dialog
import app.screen.ConfirmClickListener
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

object PayDialogBinder : (HuifuPayDialogBinding, Dialog?) -> Unit {

    override fun invoke(binding: HuifuPayDialogBinding, dialog: Dialog?) {
        binding.setOnClickCancel(ConfirmClickListener({ WxPayManager.onDialogResult(false) }, dialog))
        binding.setOnClickConfirm(ConfirmClickListener({ WxPayManager.onDialogResult(true) }, dialog))
    }
}
