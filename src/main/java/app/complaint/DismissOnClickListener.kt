/*
 * Click listener that writes a fixed value into the LiveData, closes the holder's popup window if
 * there is one, and reports the click to Sensors auto-tracking.
 */
package app.complaint

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import popup.PopupHolder

class DismissOnClickListener(
    private val liveData: MutableLiveData<Int>,
    private val value: Int,
    private val popupHolder: PopupHolder?
) : View.OnClickListener {
    override fun onClick(view: View) {
        liveData.value = value
        popupHolder?.popupWindow?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
