/*
 * Forwards a click on a whole item view to the adapter's item click listener, then reports the
 * click to SensorsDataAutoTrackHelper.
 */
package adapter.click

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ItemClickListener<T : Any>(val adapter: BaseAdapter<T>, val item: T, val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view fills both view arguments.
        adapter.itemClickListener?.onItemClick(v!!, v, item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
