package d0

import android.app.Activity
import android.app.Dialog
import android.view.View

/** Mode 0: the test-config dialog's cancel closes the dialog and leaves the app. */
class CancelClickListener(private val dialog: Dialog?, private val activity: Activity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        if (mode == 0) activity.finish()
    }
}
