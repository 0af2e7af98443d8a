/*
 * Forwards a long click on an item view to the listener returned by the adapter's g(), passing the
 * view twice.
 */
package adapter.click

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(val adapter: BaseAdapter, val item: Any?, val holder: BaseViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.g()?.onItemLongClick(v!!, v)
        // false lets the long click pass on unconsumed.
        return false
    }
}
