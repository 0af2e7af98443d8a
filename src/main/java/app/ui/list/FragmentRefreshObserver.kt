/*
 * Mirrors a Boolean LiveData onto the fragment's swipe spinner: true shows it, false hides it,
 * null leaves it unchanged.
 */
package app.ui.list

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class FragmentRefreshObserver(
    val fragment: BaseListFragment<*, *, *>
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        value?.let { pageRefresh ->
            fragment.binding.refreshLayoutView.apply {
                isRefreshing = pageRefresh
            }
        }
    }
}
