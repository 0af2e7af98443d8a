/*
 * Handles the refuse button of the privacy dialog: it tags the click for tracking, dismisses the
 * dialog if there is one, then runs the callback or, when there is none, finishes the activity.
 */
package app.privacy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.auth.AutoTrackBindings
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissClickListener(
    private val dialog: Dialog?,
    private val callback: (() -> Unit)?,
    private val activity: FragmentActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        AutoTrackBindings.setAutoTrackClickViewName(view, "不同意隐私政策")
        dialog?.dismiss()

        if (callback != null) {
            callback()
        } else {
            activity.finish()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
