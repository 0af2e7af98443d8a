/*
 * Dispatches a click by clickMode. Mode 0 dismisses the dialog and shows an interstitial ad. Any
 * other mode runs an agreement callback. Both report the click to auto-tracking.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.module.main.AhzyMainActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.auth.AutoTrackBindings

class DialogClickListener(
    private val dialog: Dialog?,
    private val p: Any?,
    private val clickMode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // clickMode decides what the captured value p holds
        when (clickMode) {
            0 -> {
                dialog?.dismiss()
                val activity = p as AhzyMainActivity<*, *>
                // Tag clearing and superOnBackPressed run only when showInterstitialAd invokes
                // this callback, not directly on the click.
                activity.showInterstitialAd {
                    StoreAdvertisingAdIncome.clearCurrentTag()
                    AhzyMainActivity.superOnBackPressed(activity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            else -> {
                // Other modes expect p to be a zero-argument function. The view name is set before
                // dismissal, and the callback runs last.
                val agreeCallback = p as Function0<*>
                view?.let { AutoTrackBindings.setAutoTrackClickViewName(it, "同意隐私政策") }
                dialog?.dismiss()
                agreeCallback.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
