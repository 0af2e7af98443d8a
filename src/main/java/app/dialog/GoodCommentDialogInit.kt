package app.dialog

import android.app.Dialog
import com.welsalia.tpsq.R
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.welsalia.common.module.main.AhzyMainActivity
import com.rainy.dialog.CommonBindDialog
import app.shortcut.ActionClickListener

class GoodCommentDialogInit(
    private val activity: AhzyMainActivity<*, *>
) : (CommonBindDialog<AhzyDialogGoodCommentBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<AhzyDialogGoodCommentBinding>) {
        bindDialog.layoutId = R.layout.ahzy_dialog_good_comment
        // The callback gets the binding and a possibly null Dialog; cancel dismisses it through
        // mode 2, and confirm passes both dialog and bindDialog to the store flow.
        bindDialog.initData = { binding: AhzyDialogGoodCommentBinding, dialog: Dialog? ->
            binding.cancel.setOnClickListener(ActionClickListener(dialog, 2))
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
