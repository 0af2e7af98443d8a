/*
 * Each click toggles the fold state of the section at the position captured at construction,
 * passing false as the second argument, and then reports the click to auto-track.
 */
package app.ui.listeners

import android.view.View
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** 展开/折叠 (toggle the fold state of a sticky section). */
internal class StickySectionToggleListener(
    private val adapter: QMUIStickySectionAdapter<*, *, *>,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.toggleFold(position, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
