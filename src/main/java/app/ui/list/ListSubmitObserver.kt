/*
 * Observer that pushes each emitted List into the activity's adapter as a fresh mutable copy.
 */
package app.ui.list

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListActivity

class ListSubmitObserver(val activity: BaseListActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        activity.getListAdapter().submitList((value as List<Nothing>).toMutableList())
    }
}
