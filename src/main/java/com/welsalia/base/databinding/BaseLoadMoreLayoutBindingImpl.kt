/*
 * Binds a load-more footer to an observable LoadMoreState: the progress bar shows only while
 * loading, and the text view shows a string resource for each state. Setting the field, or
 * changing its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under a lock. If a relevant bit is set, it reads the current state and updates
 * both views.
 */
package com.welsalia.base.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.welsalia.tpsq.BR
import com.welsalia.tpsq.R
import com.welsalia.base.arch.list.loadmore.LoadMoreState

/**
 * mapBindings fills the bindings array by slot: 0 is the FrameLayout, 1 the ProgressBar, 2 the
 * TextView and 3 the LinearLayout with id load_more_content. The 1 passed to the superclass is the
 * number of observed local fields.
 */
class BaseLoadMoreLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : BaseLoadMoreLayoutBinding(bindingComponent, root, 1, bindings[3] as LinearLayout, bindings[0] as FrameLayout, bindings[1] as ProgressBar, bindings[2] as TextView) {
    /**
     * Bit 1 marks a loadMoreState change and bit 2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as pending until invalidateAll or executeBindings resets the
     * flags.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        // Clears the view tags that mapBindings matched on; setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first bind.
        loadMoreRoot.tag = null
        pbLoadMore.tag = null
        tvLoadMore.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags to request a full rebind; the mask of 3 in
            // executeBindings includes this bit, so the views refresh even if the state never
            // changed.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the ObservableField registered in setLoadMoreState through
            // updateRegistration(0, ...).
            0 -> return onChangeLoadMoreState(`object` as ObservableField<LoadMoreState>?, fieldId)
        }
        return false
    }

    private fun onChangeLoadMoreState(observableField: ObservableField<LoadMoreState>?, fieldId: Int): Boolean {
        // An ObservableField reports fieldId 0 when set() replaces its value. Other ids are
        // ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The loadMoreState variable, the same id passed to notifyPropertyChanged below.
        if (BR.loadMoreState == variableId) {
            setLoadMoreState(variable as ObservableField<LoadMoreState>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLoadMoreState(loadMoreState: ObservableField<LoadMoreState>?) {
        // Registering moves the change listener from any previous field to the new one, or drops
        // it for null, so later set() calls on the field reach onFieldChange.
        updateRegistration(0, loadMoreState)
        this.mLoadMoreState = loadMoreState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.loadMoreState)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var loadMoreState: LoadMoreState? = null
        val loadMoreStateGet = mLoadMoreState

        val dirtyFlagsLoadMoreState = dirtyFlags and 3L
        if (dirtyFlagsLoadMoreState != 0L) {
            loadMoreState = loadMoreStateGet?.get()
        }

        // Example: LOADING shows the bar and the list_loading text; ERROR hides the bar and shows
        // list_load_error. A null field or a null value hides the bar and empties the text.
        if (dirtyFlagsLoadMoreState != 0L) {
            if (loadMoreState == LoadMoreState.LOADING) {
                this.pbLoadMore.visibility = View.VISIBLE
            } else {
                this.pbLoadMore.visibility = View.GONE
            }

            // 根据状态显示加载内容
            when (loadMoreState) {
                // 加载中
                LoadMoreState.LOADING -> {
                    this.tvLoadMore.text = this.tvLoadMore.resources.getString(R.string.list_loading)
                }
                // 加载完成
                LoadMoreState.FINISH -> {
                    this.tvLoadMore.text = this.tvLoadMore.resources.getString(R.string.list_load_finish)
                }
                // 加载错误
                LoadMoreState.ERROR -> {
                    this.tvLoadMore.text = this.tvLoadMore.resources.getString(R.string.list_load_error)
                }
                // 无更多
                LoadMoreState.NO_MORE -> {
                    this.tvLoadMore.text = this.tvLoadMore.resources.getString(R.string.list_no_more)
                }

                else -> this.tvLoadMore.text = ""
            }

        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the layout id load_more_content to binding slot 3, the LinearLayout passed to the
         * superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.load_more_content, 3)
        }
    }
}
