package app.complaint

import com.welsalia.common.data.bean.AhzyVipServiceComplaint
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import java.util.UUID

class SubmitComplaintAction(
    private val viewModel: AhzyVipServiceComplaintViewModel,
    private val amount: Float,
    private val content: String,
) {
    suspend fun submit() = run {
        // A UUID string without dashes has 32 hex characters, and only the first 18 are kept as
        // the certificate id.
        val certId = UUID.randomUUID().toString().replace("-", "").substring(0, 18)
        // The bean has no contact fields: name, phone and e-mail travel in demand; content is
        // the user's text, which the server requires.
        viewModel.api.submitVipServiceComplaint(
            AhzyVipServiceComplaint(
                requestId = certId,
                type = viewModel.typeNames[viewModel.selectedType.value] ?: "",
                expectTime = "",
                problem = content,
                demand = "姓名：${viewModel.name.value ?: ""}，电话：${viewModel.phone.value ?: ""}，邮箱：${viewModel.email.value ?: ""}",
                amount = amount,
                content = content,
            )
        )
    }
}
