/*
 * Forwards a long click to the listener returned by the adapter's g(), passing the row's root view
 * and the clicked view.
 */
package adapter.click

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderItemLongClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder, val item: Any?) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.g()?.onItemLongClick(holder.binding.root, v!!)
        // Returning false leaves the long click unconsumed.
        return false
    }
}
