/*
 * Implements the search demo callback. When the config has a news link, it builds the common
 * confirm dialog from the ahzy_dialog_common_confirm layout through DialogHelper and shows it on
 * the given activity. Confirm dismisses the dialog and passes the activity, the config and 1 to
 * DialogActionClickListener; cancel only dismisses.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.pay.AhzyAccountManager
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.welsalia.tpsq.R
import dialog.DialogHelper
import dialogs.ConfirmDialogCallback

/** Main's search demo: a dialog whose confirm opens the news link (page "搜索"). */
object SearchDemoDialog : AhzyAccountManager.SearchDemoCallback {
    override fun show(activity: FragmentActivity, config: SearchDemoConfigResp) {
        // A null or blank newsUrl shows nothing.
        if (config.newsUrl.isNullOrBlank()) return
        DialogHelper.create<AhzyDialogCommonConfirmBinding> {
            layoutId = R.layout.ahzy_dialog_common_confirm
            initData = { binding, dialog ->
                binding.viewModel = object : ConfirmDialogCallback("搜索", null, "去看看", "关闭") {
                    override fun onConfirm() {
                        dialog?.dismiss()
                        DialogActionClickListener(activity, config, 1).onClick(null)
                    }

                    override fun onCancel() {
                        dialog?.dismiss()
                    }
                }
            }
        }.show(activity)
    }
}
