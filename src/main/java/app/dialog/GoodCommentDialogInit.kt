package app.dialog

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.rainy.dialog.CommonBindDialog
import app.DismissOnClickListener

class GoodCommentDialogInit(
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>
) : (CommonBindDialog<AhzyDialogGoodCommentBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<AhzyDialogGoodCommentBinding>) {
        bindDialog.s = R.layout.ahzy_dialog_good_comment
        // The callback gets the binding and a possibly null Dialog; cancel dismisses it through
        // mode 1, and confirm passes both dialog and bindDialog to the store flow.
        bindDialog.r = { binding: AhzyDialogGoodCommentBinding, dialog: Dialog? ->
            binding.cancel.setOnClickListener(DismissOnClickListener(dialog, 1))
            binding.confirm.setOnClickListener(
                GoodCommentConfirmListener(
                    activity,
                    bindDialog,
                    dialog
                )
            )
        }
    }
}
