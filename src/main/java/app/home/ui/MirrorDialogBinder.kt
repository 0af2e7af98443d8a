package app.home.ui

import app.shortcut.ActionClickListener
import com.welsalia.tpsq.R
import com.welsalia.tpsq.home.HomeFragment
import com.rainy.dialog.CommonBindDialog
import listener.DialogActionListener

internal class MirrorDialogBinder(
    private val fragment: HomeFragment
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        // The dialog asks whether to end mirroring before casting other content.
        dialog.s = R.layout.dialog_common_confirm
        dialog.o(.9f)
        dialog.r = { binding, dialog0 ->
            binding.title.text = "请先结束镜像后在投屏其他内容，是否结束镜像？"
            binding.action.setOnClickListener(DialogActionListener(dialog0, fragment, 1))
            binding.cancel.setOnClickListener(ActionClickListener(dialog0, 2))
        }
    }
}
