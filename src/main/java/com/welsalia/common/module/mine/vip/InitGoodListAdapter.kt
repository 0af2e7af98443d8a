package com.welsalia.common.module.mine.vip

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import adapter.click.OnItemClickListener

class InitGoodListAdapter(
    spanCount : Int,
    private val layoutId: Int,
    callback: ItemCallbackWithData<GoodInfoWrap>,
    listener: OnItemClickListener<GoodInfoWrap>,
    variableMap: MutableMap<Int, Any?>
) : CommonAdapter<GoodInfoWrap>(callback, variableMap = variableMap, spanCount = spanCount, listener = listener) {
    /**
     * Every item uses the same layout. spanCount and variableMap are passed straight on to
     * CommonAdapter.
     */
    override fun getItemLayoutId() = layoutId
}
