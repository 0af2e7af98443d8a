package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

/** The adapter of a list page: rows from [layoutId], taps to [BaseListFragment.onItemChildClick]. */
fun <T : Any> createPageAdapter(owner: BaseListFragment<*, *, T>, layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(owner.itemCallback, listener = owner::onItemChildClick) {
        override fun getItemLayoutId(): Int = layoutId
    }
