/*
 * On a successful complaint submission, shows a "submitted, we will handle it soon" toast and then
 * runs the view model's back action.
 */
package app.complaint

import com.welsalia.common.data.bean.VipServiceComplaintResp
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import toast.ToastUtil

class ComplaintSuccessAction(
    private val viewModel: AhzyVipServiceComplaintViewModel,
) {
    fun onSuccess(resp: VipServiceComplaintResp) {
        ToastUtil.show(viewModel.context, "提交成功，将为您尽快处理")
        viewModel.mBackAction.invoke()
    }
}
