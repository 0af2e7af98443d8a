/*
 * Builds the main screen as a tab host whose tabs come from TabHelper's fragment classes and icon
 * and text ids. Each tab is registered with the host's own tab list, and a restored fragment with
 * the same tag is detached. The code then selects and highlights the helper's current tab, pads
 * the tab views, and may load an interstitial ad. The tab setup runs only while tabHelper is null,
 * so a second initView on the same instance adds no duplicate tabs. The binding receives this
 * activity, giving the layout access to onClickGotoConnect.
 */
package com.welsalia.tpsq.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TabWidget
import androidx.core.view.children
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.tpsq.databinding.ActivityMainBinding
import com.welsalia.tpsq.device.DeviceFragment
import app.pay.AhzyAccountManager
import config.AdConfig
import util.CacheUtil
import app.ads.interstitial.AdCallback
import app.ads.interstitial.InterstitialAdHelper
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabhelper.TabHelper

class MainActivity: AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    companion object{
        /**
         * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
         * closes the activities above it, instead of stacking a new copy.
         */
        fun start(any: Any) {
            ActivityNavigator(any).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(MainActivity::class.java, null)
        }
    }

    override val viewModel: MainViewModel by viewModel()

    var tabHelper: TabHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this

        if (tabHelper == null) {
            val helper = TabHelper(
                binding.tabhost,
                supportFragmentManager,
                this
            )
            // setup wires the host to the fragment manager and container before any tab is added.
            helper.mTabHost.setup(helper.mTabHost.context, helper.mFragmentManager, helper.mContainerId)

            // Registers every tab; a fragment restored under the same tag is detached first
            for (i in helper.mFragmentClasses.indices) {
                // Indicator choice is layered. Icon ids alone give an icon view and text ids alone
                // give a text view. When both exist, the last assignment wins with icon and text
                // together, and with neither the view stays null.
                var view: View? = if (helper.mIconIds != null) {
                    helper.createTabView(helper.mIconIds!![i], null)
                } else {
                    null
                }
                if (helper.mTextIds != null) {
                    view = helper.createTabView(null, helper.mTextIds!![i])
                }
                if (helper.mIconIds != null && helper.mTextIds != null) {
                    view = helper.createTabView(helper.mIconIds!![i], helper.mTextIds!![i])
                }
                // The tag is the index as a string, for example "0" and "1", so restored fragments
                // are matched by tab position.
                val tabSpec = helper.mTabHost.newTabSpec(i.toString()).setIndicator(view)
                val tabHost = helper.mTabHost
                val clss = helper.mFragmentClasses[i]
                tabSpec.setContent(StableFragmentTabHost.EmptyTabFactory(tabHost.mTabContext))
                val tag: String = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                // Only an attached host looks up an existing fragment. A live one has its
                // arguments cleared and is detached before the tab is re-added.
                if (tabHost.mAttached) {
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // The TabInfo enters mTabs before addTab, so the list already holds the entry when
                // the host registers the tab.
                tabHost.mTabs!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            helper.mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            helper.mTabHost.setOnTabChangedListener(helper.mTabChangeListener)
            // The listener is set first, so it also sees this initial selection.
            helper.mTabHost.currentTab = helper.mCurrentTab
            // Selected icons take precedence, text highlighting applies only when text ids exist,
            // and with neither nothing is highlighted.
            if (helper.mSelectedIconIds.isNullOrEmpty()) {
                if (!helper.mTextIds.isNullOrEmpty()) {
                    helper.updateTextSelected(helper.mCurrentTab, true)
                }
            } else {
                helper.updateIconSelected(helper.mCurrentTab, true)
            }
            tabHelper = helper

            // Only the first two tab views are padded: 16 dp top and bottom, plus a 40 dp gap on
            // the inner side, right for the first and left for the second.
            val textPadding = CacheUtil.dpToPx(this, 16)
            val textMarginLeft = CacheUtil.dpToPx(this, 40)
            binding.tabhost.children.last().findViewById<TabWidget>(android.R.id.tabs)!!.let {
                it.children.toList().apply {
                    get(0).setPadding(0, textPadding, textMarginLeft, textPadding)
                    get(1).setPadding(textMarginLeft, textPadding, 0, textPadding)
                }
            }
        }

        // The interstitial only shows when its switch is on and the user is not exempt from ads
        if (AdConfig.isSwitchOn("first_inter") && !AdConfig.isAdFree
            && !AhzyAccountManager.hasActiveStatus(this)
        ) {
            InterstitialAdHelper.loadAd(this, "YOUR_INTERSTITIAL_AD_ID", AdCallback())
        }
    }

    /**
     * The clicked view is ignored, and DeviceFragment opens with null.
     */
    fun onClickGotoConnect(view: View) {
        DeviceFragment.start(this, null)
    }

    /**
     * The remaining lifecycle hooks are left empty.
     */
    override fun initData() {}

    override fun initListener() {}

    override fun initAdViews() {}

    override fun releaseAdViews() {}

}
