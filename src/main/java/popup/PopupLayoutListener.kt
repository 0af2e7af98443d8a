package popup

import android.view.ViewTreeObserver

/** Keeps a showing popup placed under its anchor after layout changes. */
class PopupLayoutListener(private val popup: PopupBuilder<*>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val window = popup.popupWindow ?: return
        val anchor = popup.anchorView ?: return
        if (window.isShowing) window.update(anchor, -1, -1)
    }
}
