/*
 * One listener class serves three unrelated buttons, and the kind fixed at construction decides
 * how the two untyped arguments are cast. A mismatched argument therefore fails with
 * ClassCastException only when the button is clicked. Kind 0 needs a QMUISection and an
 * HttpLogActivity, kind 1 a nullable Dialog and a nullable callback, and any other kind a nullable
 * Dialog and a HomeFragment. Every branch ends by reporting the click to auto-track.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import app.auth.AutoTrackBindings
import toast.ToastUtil
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.tpsq.home.HomeFragment
import com.qmuiteam.qmui.widget.section.QMUISection
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Shared `View.OnClickListener`; `kind` selects the body.
 * kind 0 = copy the HTTP log response to the clipboard, 1 = dismiss dialog + run callback, 2 = dismiss dialog + notify HomeFragment.
 */
internal class MultiActionClickListener(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // 复制日志的响应内容
            0 -> {
                val item = first as QMUISection<*, *>
                val activity = second as HttpLogActivity
                val clipboard = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The header must hold an HttpLog. Only its response text is copied.
                val clip = ClipData.newPlainText("Copied Text", (item.header as HttpLog).response)
                clipboard.setPrimaryClip(clip)
                ToastUtil.show(activity, "已复制")
            }
            1 -> {
                val dialog = first as Dialog?
                val onClickConfirm = second as (() -> Unit)?
                AutoTrackBindings.setAutoTrackClickViewName(v, "确认")
                // The dialog closes before the callback runs; a null dialog is skipped while the
                // callback still runs, and the reverse also holds.
                dialog?.dismiss()
                onClickConfirm?.invoke()
            }
            else -> {
                // Reached for every kind other than 0 or 1, not only 2; the dialog closes before
                // projecting is set to false.
                val dialog = first as Dialog?
                val fragment = second as HomeFragment
                dialog?.dismiss()
                fragment.setProjecting(false)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
