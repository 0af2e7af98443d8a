/*
 * Handles clicks in the goods list, keeping the view model's selected good and each item's select
 * flag in step.
 */
package app.vip

import adapter.click.OnItemClickListener
import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/** Moves the selection mark to the clicked good. */
class GoodSelectListener(private val fragment: AhzyVipFragment<*, *>) : OnItemClickListener<GoodInfoWrap> {
    override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap) {
        val vm = fragment.viewModel
        // Clearing the previous item's flag first leaves only one item marked; when nothing was
        // selected yet, the null checks skip this step.
        vm.selectedGoodInfo.value?.select?.set(false)
        vm.selectedGoodInfo.value = item
        item.select.set(true)
    }
}
