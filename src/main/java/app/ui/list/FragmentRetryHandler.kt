package app.ui.list

import adapter.click.OnRetryClickListener
import com.welsalia.base.arch.list.BaseListFragment

class FragmentRetryHandler(
    val fragment: BaseListFragment<*, *, *>
) : OnRetryClickListener {

    /**
     * Retry goes to the fragment's view model.
     */
    override fun onRetryClick() {
        fragment.viewModel.retry()
    }
}
