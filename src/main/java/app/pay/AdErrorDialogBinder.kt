/*
 * Configures a bind dialog to use the response-exception layout and assigns an AdErrorBinder as
 * its initData, which writes the ad type and error into title and message.
 */
package app.pay

import com.welsalia.tpsq.R
import com.welsalia.topon.TopOnGlobalCallBack
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding

class AdErrorDialogBinder(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: String?
) : (CommonBindDialog<AhzyDialogResponseExceptionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogResponseExceptionBinding>) {
        dialog.layoutId = R.layout.ahzy_dialog_response_exception
        // The layout id and the binding type both name the response-exception dialog, so changing
        // one means changing the other.
        dialog.initData = AdErrorBinder(adType, adError)
    }
}
