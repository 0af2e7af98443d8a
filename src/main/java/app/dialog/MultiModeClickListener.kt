/*
 * Dispatches a click by clickMode. Mode 0 opens an audit ad through the application. Any other
 * mode dismisses a dialog, starts MainActivity and shows the VIP dialog. Both then report the
 * click to auto-tracking.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.pay.BaseApplication

class MultiModeClickListener(
    private val p: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val clickMode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // clickMode decides what the captured values p, p2 and p3 hold
        when (clickMode) {
            0 -> {
                // Mode 0 expects a BaseApplication, an AhzyMainActivity and an AuditAdMaterial, in
                // the order AuditAdBindAction passes them. A mismatch throws ClassCastException.
                val ahzyApplication = p as BaseApplication
                val activity = p2 as AhzyMainActivity<*, *>
                val auditAdMaterial = p3 as AuditAdMaterial
                ahzyApplication.openAuditAd(activity, auditAdMaterial)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            else -> {
                val dialog = p as Dialog?
                val bindDialog = p2 as CommonBindDialog<*>
                val vipFragment = p3 as VipFragment
                dialog?.dismiss()
                // The activity comes from bindDialog, not from the dismissed Dialog. The VIP
                // dialog is requested after MainActivity is started.
                MainActivity.start(bindDialog.requireActivity())
                vipFragment.showVipDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
