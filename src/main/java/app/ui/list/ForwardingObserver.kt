/*
 * LiveData observer whose kind picks the sink: 0 feeds a list fragment's adapter, any other kind
 * calls a function with the value.
 */
package app.ui.list

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class ForwardingObserver(
    target: Any,
    kind: Int
) : Observer<Any?> {
    val target = target
    val kind = kind
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val target = target as BaseListFragment
                // data must be a non-null List here, and a fresh mutable copy is submitted instead
                // of the emitted instance.
                @Suppress("UNCHECKED_CAST")
                target.getListAdapter().submitList((data as List<Nothing>).toMutableList())
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as (Any?) -> Unit
                target.invoke(data)
            }
        }

    }

}
