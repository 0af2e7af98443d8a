package com.welsalia.base.arch.list.loadmore

/** State of the list's next page, shown by the load-more footer. */
enum class LoadMoreState { LOADING, FINISH, ERROR, NO_MORE }
