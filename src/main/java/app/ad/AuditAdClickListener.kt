/*
 * Handles a click on the audit ad view by cancelling its pending job, then running the close
 * callback, then reporting the click to Sensors auto-track.
 */
package app.ad

import android.view.View
import com.welsalia.common.widget.AhzyAuditAdView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AuditAdClickListener(val adView: AhzyAuditAdView, val closeCallback: () -> Unit): View.OnClickListener{
    override fun onClick(v: View) {
        adView.job?.cancel()
        closeCallback.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
