package app.ui.list

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import listener.OnRetryClickListener

class FragmentRetryHandler(
    val fragment: BaseListFragment
) : OnRetryClickListener {

    /**
     * Retry goes to the fragment's view model, which must be a BaseListViewModel.
     */
    override fun onRetryClick() {
        (fragment.getViewModel() as BaseListViewModel<*>).retry()
    }
}
