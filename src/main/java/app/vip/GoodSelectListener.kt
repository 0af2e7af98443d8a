package app.vip

import adapter.click.OnItemClickListener
import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/** Moves the selection mark to the clicked good. */
class GoodSelectListener(private val fragment: AhzyVipFragment<*, *>) : OnItemClickListener {
    override fun onGoodSelected(itemView: View, view: View, item: Any?) {
        val wrap = item as GoodInfoWrap
        val vm = fragment.getViewModel()
        val current = vm.selectedGoodInfo.value

        // The previous good is unmarked first so only one good stays marked. On the first click
        // nothing is selected yet.
        if (current != null) {
            val select = current.getSelect()
            select?.set(false)
        }

        vm.selectedGoodInfo.value = wrap
        wrap.getSelect().set(true)
    }
}
