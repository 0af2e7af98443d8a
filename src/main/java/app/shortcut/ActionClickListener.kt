/*
 * Handles clicks according to actionType. 0 opens the system uninstall prompt for the target
 * activity's own package, 1 runs target as a callback, and any other value dismisses target as a
 * dialog.
 */
package app.shortcut

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ActionClickListener(val target: Any?, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // 卸载
                (target as AhzyShortcutUninstallActivity).run {
                    // runCatching swallows failures from parsing the package URI or starting the
                    // ACTION_DELETE intent.
                    runCatching {
                        val uri = Uri.parse("package:$packageName")
                        val intent = Intent(Intent.ACTION_DELETE, uri)
                        startActivity(intent)
                    }
                }
            }
            1 -> {
                // 跳转回调
                (target as () -> Unit).run {
                    invoke()
                }
            }
            else -> {
                // 关闭弹层
                (target as Dialog?)?.dismiss()
            }
        }

        // The click is reported to the analytics tracking helper after every action type.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
