/*
 * Builds the confirm dialog shown while mirroring, whose title asks the user to end mirroring
 * before casting other content.
 */
package app.home.ui

import app.screen.ConfirmClickListener
import app.shortcut.ActionClickListener
import com.welsalia.tpsq.R
import com.welsalia.tpsq.databinding.DialogCommonConfirmBinding
import com.welsalia.tpsq.home.HomeFragment
import com.rainy.dialog.CommonBindDialog

/** While mirroring: confirm ends mirroring, then opens the page ([open]); cancel only closes. */
internal class MirrorDialogBinder(
    private val fragment: HomeFragment,
    private val open: () -> Unit,
) : (CommonBindDialog<DialogCommonConfirmBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogCommonConfirmBinding>) {
        bindDialog.layoutId = R.layout.dialog_common_confirm
        bindDialog.setWidthScale(.9f)
        // Listeners are set in initData because it supplies both the inflated binding and the
        // dialog instance that the listeners receive.
        bindDialog.initData = { binding, dialog ->
            binding.title.text = "请先结束镜像后在投屏其他内容，是否结束镜像？"
            binding.action.setOnClickListener(ConfirmClickListener({
                // Projecting is set to false before open() runs, so the new page starts with
                // mirroring already ended.
                fragment.setProjecting(false)
                open()
            }, dialog))
            binding.cancel.setOnClickListener(ActionClickListener(dialog, 2))
        }
    }
}
