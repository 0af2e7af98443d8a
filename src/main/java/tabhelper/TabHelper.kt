/*
 * Supplies FragmentTabController with the two tab pages, their icon and label resources and the
 * selected tint. It also lets callers mark one tab's icon and label as selected. The arrays are
 * parallel: index 0 is Home and index 1 is Mine in each.
 */
package tabhelper

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tab.FragmentTabController
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.tpsq.R
import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.mine.MineFragment

/** The main page's tabs: Home and Mine, icon and text, selected icons swapped in on change. */
class TabHelper(tabHost: StableFragmentTabHost, fm: FragmentManager, ctx: Context) :
    FragmentTabController(tabHost, fm, ctx, 0) {

    val mContainerId: Int = R.id.tab_content
    val mFragmentClasses: Array<Class<out Fragment>> = arrayOf(HomeFragment::class.java, MineFragment::class.java)
    val mIconIds: Array<Int>? = arrayOf(R.drawable.ic_home_ntab, R.drawable.ic_mine_ntab)
    val mSelectedIconIds: Array<Int>? = arrayOf(R.drawable.ic_home_stab, R.drawable.ic_mine_stab)
    val mTextIds: Array<Int>? = arrayOf(R.string.tab_home, R.string.tab_mine)
    /**
     * Read once from initialTab at construction, so it does not follow later tab changes.
     */
    val mCurrentTab: Int = initialTab
    /**
     * Declared as a getter, so it always reads the controller's current listener.
     */
    val mTabChangeListener get() = listener

    override val selectedTintColor: Int get() = ContextCompat.getColor(mContext, R.color.tab_color)
    override val selectedIcons: Array<Int>? get() = mSelectedIconIds
    override val unselectedIcons: Array<Int>? get() = mIconIds

    fun updateTextSelected(index: Int, selected: Boolean) {
        // The tab view must hold a TextView with id tvTabText; if it is missing, the !! throws.
        mTabHost.tabWidget.getChildTabViewAt(index).findViewById<TextView>(R.id.tvTabText)!!.isSelected = selected
    }

    /**
     * Switches the icon and the label together, so the tab at index stays in step.
     */
    fun updateIconSelected(index: Int, selected: Boolean) {
        setTabIcon(index, selected)
        updateTextSelected(index, selected)
    }
}
