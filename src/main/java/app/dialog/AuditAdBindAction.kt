package app.dialog

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.databinding.AhzyDialogAuditAdViewBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import app.pay.BaseApplication

class AuditAdBindAction(
    private val auditAdMaterial: AuditAdMaterial,
    private val ahzyApplication: BaseApplication,
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>
) : (AhzyDialogAuditAdViewBinding, Dialog?) -> Unit {
    override fun invoke(binding: AhzyDialogAuditAdViewBinding, dialog: Dialog?) {
        binding.setUrl(auditAdMaterial.material)
        // Jump uses mode 0, which casts its three values as application, activity and material in
        // exactly this order; swapping arguments fails only at click time.
        binding.setOnClickClose(DismissClickListener(dialog, 0))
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
