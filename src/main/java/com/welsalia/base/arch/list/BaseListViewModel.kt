/*
 * A paged loader: refresh, loadMore and retry all go through load, which allows one load at a
 * time. Pages after the first are appended to items, and loadMoreState drives both the footer and
 * whether loadMore may run.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * A paged list: [page] (from 1) is the page being or last loaded; [loadData] reads it. An empty
 * page ends the list.
 */
abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app) {

    var page = 1
    val items = MutableLiveData<List<T>>()
    val refreshing = MutableLiveData<Boolean>()
    val loadMoreState = ObservableField<LoadMoreState>()
    /**
     * Guards load so that a scroll, refresh and retry arriving together start only one request.
     */
    var isLoading = false
        private set

    abstract suspend fun loadData(): List<T>?

    fun canRefresh(): Boolean = !isLoading

    fun refresh() = load(1)

    fun loadMore() {
        // Runs only after a successful non-empty page; LOADING, ERROR, NO_MORE or no state yet
        // (null) do nothing.
        if (loadMoreState.get() == LoadMoreState.FINISH) load(page + 1)
    }

    fun retry() {
        // page already holds the failed page number, so that same page is requested again.
        if (loadMoreState.get() == LoadMoreState.ERROR) load(page)
    }

    private fun load(pageToLoad: Int) {
        if (isLoading) return
        isLoading = true
        // Set before the request so loadData reads it; for example loadMore after page 2 sets 3,
        // and an empty result then gives NO_MORE with items unchanged.
        page = pageToLoad
        if (pageToLoad == 1) refreshing.value = true
        loadMoreState.set(LoadMoreState.LOADING)
        viewModelScope.launch {
            // A null result from loadData counts as an empty page, and a thrown exception becomes
            // a failure.
            val result = runCatching { withContext(Dispatchers.IO) { loadData().orEmpty() } }
            isLoading = false
            refreshing.value = false
            result.onSuccess { rows ->
                items.value = if (pageToLoad == 1) rows else items.value.orEmpty() + rows
                loadMoreState.set(if (rows.isEmpty()) LoadMoreState.NO_MORE else LoadMoreState.FINISH)
            }.onFailure {
                AppLogger.error(it, "list page $pageToLoad failed")
                loadMoreState.set(LoadMoreState.ERROR)
            }
        }
    }
}
