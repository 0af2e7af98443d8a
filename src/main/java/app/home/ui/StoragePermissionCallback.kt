/*
 * Handles a storage permission result for a media list page. It first dismisses the tip dialog in
 * every case, then forwards the outcome to call. On refusal it also shows an error toast saying
 * storage permission is needed.
 */
package app.home.ui

import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.tpsq.databinding.DialogPressionBinding
import permission.PermissionCallback
import toast.ToastUtil

internal class StoragePermissionCallback(
    private val tipDialog: CommonBindDialog<DialogPressionBinding>,
    private val call: (Boolean) -> Unit,
    private val fragment: MediaResourceListBaseFragment<*, *>
) : PermissionCallback {
    override fun onPermissionResult(permissions: List<String>, allGranted: Boolean) {
        tipDialog.dismiss()
        if (allGranted) {
            call(true)
        } else {
            // call(false) runs before the toast, so the caller can react to the refusal.
            call(false)
            ToastUtil.showError(fragment, "需要存储权限才能访问")
        }
    }
}
