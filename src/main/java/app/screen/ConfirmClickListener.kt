/*
 * Confirm counterpart of CancelClickListener: the callback gets true first, then the optional
 * dialog is closed and the click is tracked.
 */
package app.screen

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// 点击监听器（带自动上报功能）
class ConfirmClickListener(
    private val callback: (Boolean) -> Unit,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(true)
        dialog?.dismiss()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
