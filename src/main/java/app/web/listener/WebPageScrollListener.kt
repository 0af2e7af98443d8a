/*
 * Watches web view scrolling and notifies the shared page action listener whenever the visible
 * bottom is within 10 units of the scaled content end.
 */
package app.web.listener

import android.view.View
import logging.AppLogger
import com.welsalia.common.module.web.WebPageFragment

class WebPageScrollListener(val fragment: WebPageFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        AppLogger.debug("initWebView, htmlHeight: ${fragment.binding.webview.contentHeight * fragment.binding.webview.scale}, webviewHeight: ${view.height}, scrollY: $scrollY")
        // A zero content height skips the bottom check entirely.
        if (fragment.binding.webview.contentHeight > 0) {
            // For example, content height 1000 at scale 2.0 gives 2000; with view height 800 and
            // scrollY 1195 the remainder is 5, which fires the listener.
            if (fragment.binding.webview.contentHeight * fragment.binding.webview.scale - view.height - scrollY <= 10f) {
                AppLogger.debug("initWebView, scrollToBottom")
                WebPageFragment.webPageActionListener?.scrollToBottom()
            }
        }
    }
}
