/*
 * Restyles icons after each tab change: the newly current tab and the previous one. It then
 * records the current index in the owner's lastTab and reports the tab id to Sensors Data
 * tracking.
 */
package app.tab

import android.widget.TabHost

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabChangeListener(val owner: FragmentTabController) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String) {
        with(owner) {
            // Only unselected icons given: tint them; selected icons given: swap the icon resources
            when {
                // Example: lastTab 0 and the user picks tab 2, so tab 2 is styled as selected, tab
                // 0 as unselected, and lastTab becomes 2; reselecting the same tab restyles only
                // that tab.
                selectedIcons.isNullOrEmpty() && !unselectedIcons.isNullOrEmpty() -> {
                    val index = currentTabIndex()
                    val lastTab = lastTab
                    tintTabIcon(index, true)
                    if (lastTab != index) {
                        tintTabIcon(lastTab, false)
                    }
                }

                !selectedIcons.isNullOrEmpty() -> {
                    val index = currentTabIndex()
                    val lastTab = lastTab
                    setTabIcon(index, true)
                    if (lastTab != index) {
                        setTabIcon(lastTab, false)
                    }
                }
            }
            // Updated even when neither icon array is set, so lastTab stays in step for later
            // changes.
            this.lastTab = currentTabIndex()
        }
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
