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
            o(0.9f)
            m(0.2f)
            n(0f)
            l(Gravity.TOP)
            s = R.layout.dialog_pression
            // Only the message text is bound. This layout gets no click handlers here.
            r = { binding, dialog ->
                binding.text.text = message
            }
        }
    }

}
