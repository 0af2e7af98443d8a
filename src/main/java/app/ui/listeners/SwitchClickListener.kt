/*
 * Like the other multi-kind listener, the kind fixed at construction picks the branch and decides
 * how the two untyped arguments are cast, so a mismatch throws ClassCastException on click. Kind 0
 * copies part of a logged request, kind 1 closes a dialog and runs the cancel callback, and every
 * other kind passes a DeviceInfo to a nullable device listener. The click is reported to
 * auto-track after any branch.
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
import com.welsalia.tpsq.device.DeviceViewModel
import com.qmuiteam.qmui.widget.section.QMUISection
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ykbjson.lib.screening.bean.DeviceInfo

/**
 * Shared `View.OnClickListener`; `kind` selects the body.
 * kind 0 = copy HTTP request URL to clipboard, 1 = dialog "取消" + run callback, 2 = device-select callback.
 */
internal class SwitchClickListener(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // 复制请求中的 URL
            0 -> {
                val item = first as QMUISection<*, *>
                val activity = second as HttpLogActivity
                val clipboard = v.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val request = (item.header as HttpLog).request
                // Copies from the first occurrence of "http" to the end, dropping any leading
                // text; for example, a request beginning "POST " followed by the address copies
                // only the address.
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    request.substring(request.indexOf("http"))
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show(activity, "已复制")
            }
            1 -> {
                val dialog = first as Dialog?
                val onClickCancel = second as (() -> Unit)?
                AutoTrackBindings.setAutoTrackClickViewName(v, "取消")
                // The dialog closes before the cancel callback runs, and each is skipped on its
                // own when null.
                dialog?.dismiss()
                onClickCancel?.invoke()
            }
            else -> {
                val listener = first as DeviceViewModel.DeviceClickListener?
                val device = second as DeviceInfo
                // With a null listener the click does nothing beyond the auto-track report, but
                // the DeviceInfo cast still runs first.
                listener?.onDeviceClick(device)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
