/*
 * Shows a "submission failed, please try again later" toast in the view model's context; the
 * throwable itself is ignored.
 */
package app.complaint

import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import toast.ToastUtil

class ComplaintFailureAction(
    private val viewModel: AhzyVipServiceComplaintViewModel,
) {
    fun onFailure(e: Throwable) {
        ToastUtil.show(viewModel.context, "提交失败，请稍后重试")
    }
}
