/*
 * Handles two click kinds chosen by clickMode, each ending by reporting the click to Sensors Data
 * auto-tracking.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogActionClickListener(
    private val p1: Any?,
    private val p2: Any?,
    private val clickMode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // clickMode decides what the captured values p1 and p2 hold
        when (clickMode) {
            0 -> {
                // Mode 0 expects p1 to be a nullable Dialog and p2 an AhzyMainActivity, as
                // CloseConfirmDialogInit passes for cancel. Any other type throws
                // ClassCastException.
                val dialog = p1 as Dialog?
                val activity = p2 as AhzyMainActivity<*, *>
                dialog?.dismiss()
                // The interstitial receives the shared callback that clears the current ad-income
                // tag.
                activity.showInterstitialAd(ClearAdIncomeTag.clearTagAction)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            else -> {
                // Any other mode expects p1 to be an Activity and p2 a SearchDemoConfigResp, whose
                // newsUrl is opened in a web page.
                val activity = p1 as Activity
                val searchDemoConfigResp = p2 as SearchDemoConfigResp
                WebPageFragment.openWebPage(activity, searchDemoConfigResp.newsUrl, "搜索")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
