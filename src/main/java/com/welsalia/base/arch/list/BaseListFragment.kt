package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.FragmentRefreshListener
import app.ui.list.FragmentRefreshObserver
import app.ui.list.FragmentRetryHandler
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.tpsq.databinding.FragmentBaseListBinding

/** A list page on `fragment_base_list` (own title bar, pull-to-refresh, load-more footer). */
abstract class BaseListFragment<VB : FragmentBaseListBinding, VM : BaseListViewModel<T>, T : Any> :
    BaseFragment<VB, VM>() {

    abstract val adapter: CommonAdapter<T>

    val itemCallback = ItemCallbackWithData<T>()

    open fun isLoadMoreEnabled(): Boolean = false

    open fun isPullRefreshEnabled(): Boolean = false

    /** A tap on a row (`view` = `itemView`) or on a view inside it. */
    open fun onItemChildClick(itemView: View, view: View, item: T) {}

    override fun isToolbarEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val list = binding.recyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter.retryListener = FragmentRetryHandler(this)
        if (isLoadMoreEnabled()) {
            adapter.loadMoreState = viewModel.loadMoreState
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (dy > 0 && last >= adapter.itemCount - 2) viewModel.loadMore()
                }
            })
        }
        list.adapter = adapter
        binding.refreshLayoutView.isEnabled = isPullRefreshEnabled()
        binding.refreshLayoutView.setOnRefreshListener(FragmentRefreshListener(this))
        viewModel.refreshing.observe(viewLifecycleOwner, FragmentRefreshObserver(this))
        // A first page opens at its top row: the load-more footer, shown while the list was
        // empty, would otherwise keep the view at the list's end.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) { if (viewModel.page == 1) list.scrollToPosition(0) } }
    }
}
