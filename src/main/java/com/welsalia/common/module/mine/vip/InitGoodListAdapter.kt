package com.welsalia.common.module.mine.vip

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import adapter.click.OnItemClickListener
import com.welsalia.tpsq.BR

class InitGoodListAdapter(
    private val layoutId: Int,
    callback: ItemCallbackWithData<GoodInfoWrap>,
    listener: OnItemClickListener<GoodInfoWrap>,
    variableMap: MutableMap<Int, Any?>
) : CommonAdapter<GoodInfoWrap>(callback, variableMap, BR.viewModel, listener) {
    /**
     * Every item uses the same layout; the good is bound to its `viewModel` variable.
     */
    override fun getItemLayoutId() = layoutId
}
