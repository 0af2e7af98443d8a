package com.welsalia.base.arch.list.adapter

import adapter.click.ItemClickListener
import adapter.click.OnItemClickListener
import adapter.click.OnRetryClickListener
import adapter.click.RetryClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import com.welsalia.base.databinding.BaseLoadMoreLayoutBindingImpl
import com.welsalia.tpsq.R

/**
 * Keeps the binding so that binding code can set variables on the row without looking up its
 * views.
 */
class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/** Rows inflated from [getItemLayoutId]; with [loadMoreState] set, a load-more footer follows them. */
abstract class BaseAdapter<T : Any>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder>(itemCallback) {

    var itemClickListener: OnItemClickListener<T>? = null
    var retryListener: OnRetryClickListener? = null
    /**
     * Non-null means a footer row is shown after the data rows, bound to this state.
     */
    var loadMoreState: ObservableField<LoadMoreState>? = null

    abstract fun getItemLayoutId(): Int

    protected abstract fun bindItem(holder: BaseViewHolder, item: T)

    /**
     * With a footer and 5 items the count is 6.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (loadMoreState != null) 1 else 0

    /**
     * Type 0 is a data row and type 1 is the footer, e.g. position 5 of 5 items is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position < super.getItemCount()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            // The footer binding gets the shared state once here; its views then follow later
            // state changes through the observable.
            val footer = BaseLoadMoreLayoutBindingImpl(null, inflater.inflate(R.layout.base_load_more_layout, parent, false))
            footer.setLoadMoreState(loadMoreState)
            // A tap anywhere on the footer goes to the retry listener through this adapter.
            footer.root.setOnClickListener(RetryClickListener(this))
            return BaseViewHolder(footer)
        }
        return BaseViewHolder(DataBindingUtil.inflate(inflater, getItemLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Footer rows need no per-position binding because they are set up when created.
        if (getItemViewType(position) != 0) return
        val item = getItem(position)
        // Re-set on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(ItemClickListener(this, item, holder))
        bindItem(holder, item)
        // Applies the new variables now, so the row is laid out with its data instead of waiting
        // for the next frame.
        holder.binding.executePendingBindings()
    }
}
