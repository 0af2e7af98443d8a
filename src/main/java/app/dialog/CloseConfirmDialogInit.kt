package app.dialog

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.welsalia.common.databinding.DialogAhzyAppCloseConfirmBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.rainy.dialog.CommonBindDialog

class CloseConfirmDialogInit(
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>
) : (CommonBindDialog<DialogAhzyAppCloseConfirmBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogAhzyAppCloseConfirmBinding>) {
        bindDialog.s = R.layout.dialog_ahzy_app_close_confirm
        bindDialog.j(false)
        bindDialog.i(false)
        bindDialog.r = { binding: DialogAhzyAppCloseConfirmBinding, dialog: Dialog? ->
            activity.releaseAdViews()
            AhzyNativeAdHelper(activity, "YOUR_AD_PLACEMENT_ID").apply {
                nativeAdView = binding.atNativeAdView
                // With no result callback, the outcome of the ad load is not observed here.
                resultCallback = null
            }.loadNativeAd()
            binding.setOnClickCancel(DialogActionClickListener(dialog, activity, 0))
            binding.setOnClickConfirm(DialogClickListener(dialog, activity, 0))
        }
    }
}
