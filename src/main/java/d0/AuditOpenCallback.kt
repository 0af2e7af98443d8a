package d0

import android.app.Activity
import app.pay.BaseApplication
import com.welsalia.common.data.bean.AuditAdMaterial

/** Tapping the audit splash opens its material's link. */
class AuditOpenCallback(
    private val app: BaseApplication,
    private val activity: Activity,
    private val material: AuditAdMaterial,
) : () -> Unit {
    override fun invoke() = app.openAuditAd(activity, material)
}
