/*
 * Keeps the tab host, fragment manager and context for a tab bar, inflates each tab's view from
 * one layout, and changes a tab's icon in one of two ways: by tinting its current drawable, or by
 * swapping between the selected and unselected icon resources. Subclasses supply the tint colour
 * and the two icon arrays. TabChangeListener reads those members, together with lastTab, to decide
 * which style to apply after each tab change.
 */
package app.tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.welsalia.tpsq.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Base controller for the tabs of a [StableFragmentTabHost]: builds tab views and updates their icons.
 */
abstract class FragmentTabController(
    var mTabHost: StableFragmentTabHost,
    var mFragmentManager: FragmentManager,
    var mContext: Context,
    var initialTab: Int,
) {
    /**
     * Index of the tab shown before the latest change; it starts at initialTab and
     * TabChangeListener overwrites it after each change.
     */
    var lastTab: Int = initialTab

    /**
     * The listener only stores this reference, so the subclass's abstract members are read later,
     * when a tab change happens.
     */
    var listener = TabChangeListener(this)

    /**
     * Used as a single-colour tint list on the selected tab's icon when tinting is the chosen
     * style.
     */
    abstract val selectedTintColor: Int

    /**
     * Icon resource ids indexed by tab position, so each array needs an entry for every tab index
     * passed to setTabIcon.
     */
    abstract val selectedIcons: Array<Int>?

    abstract val unselectedIcons: Array<Int>?


    /**
     * tint tab's icon
     * @param index
     * @param isSelect
     */
    fun tintTabIcon(index: Int, isSelect: Boolean) {
        // Uses the icon view's first compound drawable and mutates it so the tint stays off other
        // users of the same drawable; a null tint list clears the tint on the unselected tab.
        val icon = mTabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!
        icon.compoundDrawables[0].mutate().let {
            DrawableCompat.setTintList(it, if (isSelect) ColorStateList.valueOf(selectedTintColor) else null)
        }
    }

    /**
     * set tab's icon
     * @param index
     * @param isSelect
     */
    fun setTabIcon(index: Int, isSelect: Boolean) {
        mTabHost.tabWidget.getChildTabViewAt(index)
            .findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.let {
                // Picks the resource at the same tab position from either selectedIcons or
                // unselectedIcons.
                val res = if (isSelect) selectedIcons!![index] else unselectedIcons!![index]
                it.icon = ContextCompat.getDrawable(mContext, res)
            }
    }

    /**
     * get current tab index
     * @return
     */
    fun currentTabIndex(): Int {
        return mTabHost.currentTab
    }

    /**
     * create tab view
     * @param iconResId
     * @param tabText
     * @return
     */
    fun createTabView(iconResId: Int?, tabText: Int?): View {
        // Inflated with no parent, so the view carries no layout params until the tab host adds
        // it.
        val tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_main_bottom_bar, null)
        // A null text or icon id hides that part with GONE, so a tab can be text-only or
        // icon-only.
        if (tabText != null)
            tabView.findViewById<TextView>(R.id.tvTabText)!!.setText(tabText)
        else
            tabView.findViewById<TextView>(R.id.tvTabText)!!.visibility = View.GONE
        if (iconResId != null) {
            tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.apply {
                icon = ContextCompat.getDrawable(mContext, iconResId)
            }
        } else {
            tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)!!.visibility = View.GONE
        }
        return tabView
    }

}
