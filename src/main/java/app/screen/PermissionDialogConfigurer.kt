/*
 * Sets up the centred screen-recording permission dialog, with width and height scales 0.8 and
 * 0.24, square corners and a fixed message. Confirm and cancel both report to the same call, with
 * true or false, and each closes the dialog.
 */
package app.screen

import android.view.Gravity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.databinding.DialogCenterPressionBinding
import com.rainy.dialog.CommonBindDialog

// 权限对话框配置类
class PermissionDialogConfigurer(
    private val call : (Boolean) -> Unit,
) : (CommonBindDialog<DialogCenterPressionBinding>) -> Unit {

    private val message = "屏幕录制权限：仅用来投屏您的屏幕内容"

    override fun invoke(appDialog: CommonBindDialog<DialogCenterPressionBinding>) {
        appDialog.apply {
            setWidthScale(0.8f)
            setHeightScale(0.24f)
            setRadius(0f)
            setGravity(Gravity.CENTER)
            layoutId = R.layout.dialog_center_pression
            initData = { binding, dialog ->
                binding.text.text = message
                binding.action.setOnClickListener(ConfirmClickListener(call, dialog))
                binding.cancel.setOnClickListener(CancelClickListener(call, dialog))
            }
        }
    }

}
