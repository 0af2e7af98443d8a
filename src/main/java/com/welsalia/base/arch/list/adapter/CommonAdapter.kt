package com.welsalia.base.arch.list.adapter

import adapter.click.HolderItemClickListener
import adapter.click.OnItemClickListener
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.tpsq.BR

/**
 * Binds each row's item to variable [itemVariableId], a click listener for its inner views to
 * `onItemClickListener`, and every entry of [variableMap] (BR id to value).
 */
abstract class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val variableMap: MutableMap<Int, Any?> = LinkedHashMap(),
    private val itemVariableId: Int = BR.viewModel,
    listener: OnItemClickListener<T>? = null,
) : BaseAdapter<T>(itemCallback) {

    init {
        itemClickListener = listener
    }

    override fun bindItem(holder: BaseViewHolder, item: T) {
        val binding = holder.binding
        binding.setVariable(itemVariableId, item)
        binding.setVariable(BR.onItemClickListener, HolderItemClickListener(this, holder, item))
        variableMap.forEach { (id, value) -> binding.setVariable(id, value) }
    }
}
