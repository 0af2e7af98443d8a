/*
 * Configures the close-confirm dialog: its layout, no dismissal by outside touch or back press,
 * and, on data init, a native ad plus cancel and confirm listeners.
 */
package app.dialog

import android.app.Dialog
import com.welsalia.tpsq.R
import com.welsalia.common.databinding.DialogAhzyAppCloseConfirmBinding
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.rainy.dialog.CommonBindDialog

class CloseConfirmDialogInit(
    private val activity: AhzyMainActivity<*, *>
) : (CommonBindDialog<DialogAhzyAppCloseConfirmBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogAhzyAppCloseConfirmBinding>) {
        bindDialog.layoutId = R.layout.dialog_ahzy_app_close_confirm
        bindDialog.setCancelableOutside(false)
        bindDialog.setCancelableOnBack(false)
        // Cancel and confirm both dismiss the dialog and show an interstitial. Only confirm's
        // callback then calls superOnBackPressed.
        bindDialog.initData = { binding: DialogAhzyAppCloseConfirmBinding, dialog: Dialog? ->
            activity.releaseAdViews()
            AhzyNativeAdHelper(activity, "YOUR_AD_PLACEMENT_ID").apply {
                nativeAdView = binding.atNativeAdView
                resultCallback = null
            }.loadNativeAd()
            binding.setOnClickCancel(DialogActionClickListener(dialog, activity, 0))
            binding.setOnClickConfirm(DialogClickListener(dialog, activity, 0))
        }
    }
}
