package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {
    fun setTransparentStatusBar(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    /** Dark status-bar icons, for light pages. */
    fun setLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    /** Light status-bar icons, for dark pages. */
    fun setDarkMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarDarkMode(it) }
    }

    fun hideStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setStatusBarColor(activity: Activity, color: Int = Color.TRANSPARENT) {
        activity.window.statusBarColor = color
    }

    /** A transparent status bar with dark icons over the page. */
    fun adjust(activity: Activity) {
        setTransparentStatusBar(activity)
        setLightMode(activity)
    }

    fun getStatusBarHeight(ctx: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(ctx)
}
