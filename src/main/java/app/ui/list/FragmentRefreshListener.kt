package app.ui.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import holder.LifecycleOwnerHolder
import app.trace.LoginCallbackRegistry

/**
 * For onRefresh, target must be the BaseListFragment and extra its SwipeRefreshLayout.
 */
class FragmentRefreshListener(target: Any, extra: Any) :
    SwipeRefreshLayout.OnRefreshListener,
    LoginCallbackRegistry.Callback {

    val target = target
    val extra = extra
    override fun onRefresh() {
        val target = this.target as BaseListFragment
        val extra = this.extra as SwipeRefreshLayout
        with(target.getViewModel() as BaseListViewModel<*>) {
            // A swipe during a load starts no second load; it only resets the spinner.
            if (!isLoading) refresh() else extra.apply {
                isRefreshing = false
            }
        }
    }

    override fun invoke(loginObj: Any) {
        (loginObj as LifecycleOwnerHolder).handleReset()
    }
}
