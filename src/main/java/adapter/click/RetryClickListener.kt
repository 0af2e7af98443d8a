package adapter.click

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RetryClickListener(val adapter: BaseAdapter<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is retried when no retry listener is set, but the click is still tracked.
        adapter.retryListener?.onRetryClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
