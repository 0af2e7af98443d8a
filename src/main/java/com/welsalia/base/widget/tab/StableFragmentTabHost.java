/*
 * A TabHost that shows each tab's fragment in one container and switches by hiding and showing
 * instead of replacing. setup must run before tabs are added; it stores the fragment manager and
 * container and makes the host its own tab-change listener. A caller's listener is kept aside and
 * called after each switch. Switching waits until the view is attached: onAttachedToWindow commits
 * the current tab at once. switchTab re-finds fragments by tag, so tabs restored after recreation
 * are reused instead of added again.
 */
package com.welsalia.base.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * TabHost whose tabs are fragments in a container. Switching hides the old tab's fragment and shows
 * (adding or attaching it first) the new one, so a tab's fragment keeps its view. Callers register
 * tabs by adding a {@link TabInfo} to {@link #mTabs} and the spec through {@link #addTab}.
 */
public class StableFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Filled by callers; the order of this list has no effect on which tab is shown.
     */
    public final ArrayList<TabInfo> mTabs = new ArrayList<>();
    public Context mTabContext;
    public FragmentManager mFragmentManager;
    public int mContainerId;
    /**
     * False until attached; tab changes before then only update lastTab state at attach time.
     */
    public boolean mAttached;
    /**
     * The caller's listener, kept apart because the host registers itself with TabHost.
     */
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab shown last, used to skip a switch back to a tab that is already visible.
     */
    private TabInfo mLastTab;

    public static final class TabInfo {
        @NonNull public final String tag;
        @NonNull public final Class<?> clss;
        @Nullable public Fragment fragment;

        public TabInfo(@NonNull String tag, @NonNull Class<?> clss) {
            this.tag = tag;
            this.clss = clss;
        }
    }

    /** Tab content is the fragment container, so each tab's own content is an empty view. */
    public static class EmptyTabFactory implements TabContentFactory {
        private final Context mContext;

        public EmptyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public StableFragmentTabHost(Context context) {
        super(context);
    }

    public StableFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // super.setup() needs the tab widget and content views, so this must run before any tab is
        // added.
        super.setup();
        mTabContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Registers this host itself; the override below only stores a caller's listener, so it
        // cannot replace the switching logic.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        FragmentTransaction ft = switchTab(getCurrentTabTag(), null);
        if (ft != null) {
            // commitNow puts the first tab's fragment in place before the first draw; state loss
            // is allowed because attaching can happen after state is saved.
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Before the view is attached, the switch is left to onAttachedToWindow.
        if (mAttached) {
            FragmentTransaction ft = switchTab(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    @Nullable
    private FragmentTransaction switchTab(@Nullable String tabId, @Nullable FragmentTransaction ft) {
        TabInfo next = null;
        for (TabInfo tab : mTabs) {
            // Picks up fragments that the manager restored by tag, so they are not added twice.
            if (tab.fragment == null && mFragmentManager != null) {
                tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            }
            if (tab.tag.equals(tabId)) {
                next = tab;
            }
        }
        // Does nothing for an unknown tab, a host without setup, or the tab already shown and
        // added; an incoming transaction is returned unchanged.
        if (next == null || mFragmentManager == null || (mLastTab == next && next.fragment != null && next.fragment.isAdded())) {
            return ft;
        }
        if (ft == null) {
            ft = mFragmentManager.beginTransaction();
        }
        for (TabInfo tab : mTabs) {
            // Hidden fragments keep their views and state, unlike detach or replace.
            if (tab != next && tab.fragment != null && tab.fragment.isAdded()) {
                ft.hide(tab.fragment);
            }
        }
        if (next.fragment == null) {
            // Created through the manager's fragment factory and added with the tab's tag, so the
            // lookup above finds it later.
            next.fragment = mFragmentManager.getFragmentFactory()
                    .instantiate(mTabContext.getClassLoader(), next.clss.getName());
            ft.add(mContainerId, next.fragment, next.tag);
        } else {
            // A detached fragment has no view; it must be attached before show can display it.
            if (next.fragment.isDetached()) {
                ft.attach(next.fragment);
            }
            ft.show(next.fragment);
        }
        mLastTab = next;
        return ft;
    }
}
