/*
 * Swipe-to-refresh listener that reloads a list fragment through its view model.
 */
package app.ui.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.BaseListFragment

/**
 * Pull-to-refresh of a list page.
 */
class FragmentRefreshListener(val target: BaseListFragment<*, *, *>) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        with(target.viewModel) {
            // While a load is already running, the spinner is cleared at once instead of starting
            // a second refresh.
            if (!isLoading) refresh() else target.binding.refreshLayoutView.apply {
                isRefreshing = false
            }
        }
    }
}
