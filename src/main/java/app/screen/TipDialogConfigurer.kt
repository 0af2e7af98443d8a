/*
 * Configures a top-aligned notice dialog with width and height scales 0.9 and 0.2 and square
 * corners. It shows only the given message and sets no click listeners on the binding.
 */
package app.screen

import android.view.Gravity
import com.welsalia.tpsq.R
import com.welsalia.tpsq.databinding.DialogPressionBinding
import com.rainy.dialog.CommonBindDialog

class TipDialogConfigurer(
    private val message : String,
) : (CommonBindDialog<DialogPressionBinding>) -> Unit {

    override fun invoke(appDialog: CommonBindDialog<DialogPressionBinding>) {
        appDialog.apply {
            setWidthScale(0.9f)
            setHeightScale(0.2f)
            setRadius(0f)
            setGravity(Gravity.TOP)
            layoutId = R.layout.dialog_pression
            initData = { binding, dialog ->
                binding.text.text = message
            }
        }
    }

}
