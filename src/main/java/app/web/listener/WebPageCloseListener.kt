/*
 * On tap, closes the web page's host activity with RESULT_CANCELED, or only logs if the activity
 * is missing or already finishing. In both cases the click is reported to the Sensors Data
 * auto-track helper.
 */
package app.web.listener

import android.app.Activity
import android.view.View
import logging.AppLogger
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WebPageCloseListener(val fragment: WebPageFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            AppLogger.debug("IntentUtils activity is null or is finishing")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
