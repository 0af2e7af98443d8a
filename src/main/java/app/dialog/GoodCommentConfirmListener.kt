/*
 * Handles the good-comment confirm click. In a coroutine launched on the activity, it fetches
 * comment content, copies it and goes to the store. On success, it marks the user as auditing,
 * both in memory and in shared preferences.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.welsalia.common.module.main.AhzyMainActivity
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import config.AdConfig
import app.pay.AhzyAccountManager
import prefs.SharedPrefs
import kotlinx.coroutines.launch

class GoodCommentConfirmListener(
    private val activity: AhzyMainActivity<*, *>,
    private val bindDialog: CommonBindDialog<AhzyDialogGoodCommentBinding>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.launch {
            val commentContent =
                AhzyAccountManager.instance.getCommentContent()
            AhzyAccountManager.instance.copyCommentAndGotoStore(
                activity,
                activity,
                commentContent,
                5
            ) { isSuccess: Boolean, msg: String? ->
                if (isSuccess) {
                    // The safe call skips the status update when adOptionInfo is null, but the
                    // preference is still written.
                    AdConfig.adOptionInfo?.appStatus = "AUDITING"
                    SharedPrefs.putValue(
                        bindDialog.requireContext(),
                        "sp_user_is_auditor_after_good_comment",
                        true
                    )
                }
                // Dismissal runs whether or not the store flow succeeded.
                dialog?.dismiss()
            }
        }
        // This runs as soon as launch returns, so tracking does not wait for the coroutine body.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
