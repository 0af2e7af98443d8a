package popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

/** Settings and state of a PopupWindow whose content is inflated from [layoutId] and bound as [VB]. */
class PopupBuilder<VB : ViewBinding> : PopupHolder(), PopupWindow.OnDismissListener {
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var initView: ((VB, PopupHolder) -> Unit)? = null
    var width = 0
    var height = 0
    var isOutsideTouchable = false
    var needDim = false
    var dimValue = 0f
    var dimColor = 0
    var needRebuild = false
    var updateOnLayout = false
    var anchorView: View? = null

    fun getPopupView(): View = contentView ?: error("The content view is null")

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** Removes the dim overlay added when the popup was shown. */
    override fun onDismiss() {
        val activity = contentView?.context as? Activity ?: return
        if (needDim) (activity.window.decorView.rootView as ViewGroup).overlay.clear()
    }
}
