/*
 * Retry-click listener that forwards to the list activity's view model, which must be a
 * BaseListViewModel or the cast throws.
 */
package app.ui.list

import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import listener.OnRetryClickListener

class ActivityRetryHandler(
    activity: BaseListActivity
) : OnRetryClickListener {
    val activity = activity

    override fun onRetryClick() {
        (activity.getViewModel() as BaseListViewModel<*>).retry()
    }

}
