package app.wechatpay

import android.app.Dialog
import app.dialog.DismissClickListener
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

object PayDialogBinder : Function2<HuifuPayDialogBinding, Dialog, Unit> {

    override fun invoke(binding: HuifuPayDialogBinding, dialog: Dialog) {
        binding.setOnClickCancel(AdManager(dialog))
        binding.setOnClickConfirm(DismissClickListener(dialog, 1))
    }
}
