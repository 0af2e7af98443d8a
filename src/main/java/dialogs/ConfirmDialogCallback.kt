package dialogs

import android.view.Gravity

/** Variable of `ahzy_dialog_common_confirm`: its texts and what its two buttons do. */
open class ConfirmDialogCallback(
    val title: String?,
    val msg: String?,
    val confirmText: String?,
    val cancelText: String?,
    val msgGravity: Int = Gravity.CENTER,
) {
    open fun onConfirm() {}

    open fun onCancel() {}
}
