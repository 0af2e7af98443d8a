package dialog

import com.rainy.dialog.CommonBindDialog
import androidx.viewbinding.ViewBinding

object DialogHelper {
    /** A bind dialog set up by [init] (a lambda or a configurer object); call show() on it. */
    fun <VB : ViewBinding> create(init: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(init)
}
