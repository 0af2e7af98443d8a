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
        // Name and phone go through toString(), so a null becomes the text "null". A null email or
        // unknown type is sent as an empty string.
        viewModel.api.submitVipServiceComplaint(
            AhzyVipServiceComplaint(
                certId,
                viewModel.name.value.toString(),
                viewModel.phone.value.toString(),
                viewModel.email.value ?: "",
                viewModel.typeNames[viewModel.selectedType.value] ?: "",
                amount,
                content,
            )
        )
    }
}
