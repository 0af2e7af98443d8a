/*
 * Binds an audit-ad dialog. The material's URL goes to the binding. Close is wired to
 * ActionClickListener mode 2. Jump is wired to MultiModeClickListener mode 0, which calls
 * openAuditAd on the application.
 */
package app.dialog

import android.app.Dialog
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.databinding.AhzyDialogAuditAdViewBinding
import com.welsalia.common.module.main.AhzyMainActivity
import app.pay.BaseApplication
import app.shortcut.ActionClickListener

class AuditAdBindAction(
    private val auditAdMaterial: AuditAdMaterial,
    private val ahzyApplication: BaseApplication,
    private val activity: AhzyMainActivity<*, *>
) : (AhzyDialogAuditAdViewBinding, Dialog?) -> Unit {
    override fun invoke(binding: AhzyDialogAuditAdViewBinding, dialog: Dialog?) {
        binding.setUrl(auditAdMaterial.material)
        binding.setOnClickClose(ActionClickListener(dialog, 2))
        // The arguments must follow mode 0's cast order: application, activity, material. A
        // mismatch throws ClassCastException when the button is clicked.
        binding.setOnClickJump(
            MultiModeClickListener(
                ahzyApplication,
                activity,
                auditAdMaterial,
                0
            )
        )
    }
}
