/*
 * Click handler for a crash screen that puts the given code text on the system clipboard, shows a
 * short confirmation toast and reports the click to the analytics tracker.
 */
package app.crash.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastUtil

class CopyCodeClickListener(
    val code: String?,
    val activity: AhzyCrashActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null code skips only the copy; the toast and the click tracking below still run.
        if (code != null) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code))
        }
        ToastUtil.show(activity, "\u5df2\u590d\u5236")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
