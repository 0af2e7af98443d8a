/*
 * A click deletes the whole log directory with its contents and then asks the activity to reload,
 * so the list shows what remains after deletion. The click is reported to auto-track last.
 */
package app.ui.listeners

import android.view.View
import logging.LogFiles
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Clears the collected HTTP logs and reloads them. */
internal class ClearLogClickListener(private val activity: HttpLogActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        LogFiles.logDir.deleteRecursively()
        activity.loadLogs()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
