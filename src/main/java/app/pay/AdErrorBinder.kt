/*
 * Fills an exception dialog's binding with a fixed title and a message built from the ad type's
 * enum name and the error text.
 */
package app.pay

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding
import com.welsalia.topon.TopOnGlobalCallBack

class AdErrorBinder(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: String?
) : (AhzyDialogResponseExceptionBinding, Dialog?) -> Unit {
    override fun invoke(binding: AhzyDialogResponseExceptionBinding, dialog: Dialog?) {
        binding.title.setText("广告加载失败")
        // A null adError is interpolated as the literal text "null".
        binding.msg.setText("${adType.name}广告加载失败：$adError")
    }
}
