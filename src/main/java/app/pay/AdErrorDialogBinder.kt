package app.pay

import com.welsalia.common.R
import com.welsalia.topon.TopOnGlobalCallBack
import com.rainy.dialog.CommonBindDialog

class AdErrorDialogBinder(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: String?
) : (CommonBindDialog) -> Unit {
    /**
     * Stores the response-exception layout id and an AdErrorBinder for this error on the dialog.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.s = R.layout.ahzy_dialog_response_exception
        dialog.r = AdErrorBinder(adType, adError)
    }
}
