package app.ui.listeners

import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** 展开/折叠 (toggle the fold state of a sticky section). */
internal class StickySectionToggleListener(
    private val adapter: HttpLogAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.c(position)
        // When no item is found, nothing is toggled and only the click is tracked.
        if (item != null) {
            item.c = !item.c
            adapter.d(item)
            adapter.a(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
