/*
 * Binds the VIP offer dialog to a VipViewModel, a VipFragment page and a close listener. Each
 * setter stores its value, sets its dirty bit and requests a rebind, and onFieldChange sets bit
 * 0x1 or 0x2 when the observed countDown or goodInfo live data emits. executeBindings takes a
 * snapshot of the flags and clears them, then reruns only the groups whose bits meet their mask:
 * the countdown text, the good's name and price, the close listener and the pay listener. Each
 * group re-registers its live data when it runs, so replacing the view model moves the
 * subscriptions.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.vip.VipFragment;
import com.welsalia.tpsq.vip.VipViewModel;

import java.util.Locale;

/**
 * Dirty bits: 1 = viewModel.countDown changed, 2 = viewModel.goodInfo changed, 4 = onClickBack,
 * 8 = page, 0x10 = viewModel, 0x20 = full refresh. The offer shows the good at its reduced price;
 * paying asks for that price (reducedSwitch true).
 */
public class DialogVipBackBindingImpl extends DialogVipBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are views found by id only; slots 1 to 5 are the bound views, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.action_tv, 6);
        sViewsWithIds.put(R.id.center_layout, 7);
        sViewsWithIds.put(R.id.center_text_layout, 8);
        sViewsWithIds.put(R.id.center_time_layout, 9);
        sViewsWithIds.put(R.id.protocol, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView close;
    @NonNull
    private final TextView goodName;
    @NonNull
    private final TextView goodPrice;
    @NonNull
    private final TextView countDownText;

    public DialogVipBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogVipBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one for each observed live data: 0 for countDown and 1
        // for goodInfo.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (QMUIRoundLinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.close = (ImageView) bindings[1];
        this.close.setTag(null);
        this.goodName = (TextView) bindings[2];
        this.goodName.setTag(null);
        this.goodPrice = (TextView) bindings[3];
        this.goodPrice.setTag(null);
        this.countDownText = (TextView) bindings[4];
        this.countDownText.setTag(null);
        // payLayout comes from the base class (slot 5) and has its tag cleared like the bound
        // views, since executeBindings sets its click listener.
        this.payLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every group's mask, so the first
                // pass fills all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable is not in this layout.
        if (BR.onClickBack == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        }
        else if (BR.page == variableId) {
            setPage((VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickBack(@Nullable View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickBack);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings; returning
        // true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals first, so every group in this pass uses the same values.
        final View.OnClickListener onClickBack = mOnClickBack;
        final VipFragment page = mPage;
        final VipViewModel viewModel = mViewModel;

        // Mask 0x31 means countDown changed, the view model was replaced, or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            MutableLiveData<Long> countDown = viewModel != null ? viewModel.getCountDown() : null;
            updateLiveDataRegistration(0, countDown);
            // Example: 125,000 ms left gives 125 seconds, shown as 02:05; a null value, a missing
            // view model or a negative time shows 00:00.
            long left = countDown != null ? safeUnbox(countDown.getValue()) : 0L;
            long seconds = Math.max(left, 0L) / 1000;
            TextViewBindingAdapter.setText(this.countDownText,
                String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
        // Mask 0x32 means goodInfo changed, the view model was replaced, or a full refresh; a null
        // good clears both texts.
        if ((dirtyFlags & 0x32L) != 0) {
            MutableLiveData<GoodInfo> goodInfoLiveData = viewModel != null ? viewModel.getGoodInfo() : null;
            updateLiveDataRegistration(1, goodInfoLiveData);
            GoodInfo goodInfo = goodInfoLiveData != null ? goodInfoLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.goodName, goodInfo != null ? goodInfo.getName() : null);
            TextViewBindingAdapter.setText(this.goodPrice, goodInfo != null
                ? "¥" + AhzyVipViewModel.PriceCalculator.calculatePrice(goodInfo, true) : null);
        }
        // Mask 0x24 means onClickBack changed or a full refresh; the close icon takes the listener
        // as given, including null.
        if ((dirtyFlags & 0x24L) != 0) {
            this.close.setOnClickListener(onClickBack);
        }
        // Mask 0x38 means the page or view model changed, or a full refresh. The lambda reads
        // goodInfo when tapped, so the good paid for is the current one, and a change to goodInfo
        // alone needs no new listener.
        if ((dirtyFlags & 0x38L) != 0) {
            this.payLayout.setOnClickListener(page == null || viewModel == null ? null
                : v -> page.pay(viewModel.getGoodInfo().getValue(), true));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
