/*
 * Forwards a click on a view inside a list row to the adapter's item click listener with the row's
 * root view and item, then reports it for tracking.
 */
package adapter.click

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HolderItemClickListener<T : Any>(val adapter: BaseAdapter<T>, val holder: BaseViewHolder, val item: T) : View.OnClickListener {
    override fun onClick(v: View?) {
        // v must be non-null, or this line throws before tracking.
        adapter.itemClickListener?.onItemClick(holder.binding.root, v!!, item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
