/*
 * Keeps the "mine" screen's name, membership and e-mail texts and its update dot in step with a
 * MineViewModel. Setting the view model, or a change in any of its three observed LiveData values,
 * marks mDirtyFlags and asks for a rebind. executeBindings then re-registers the LiveData
 * observers and rewrites every bound view in one pass, whichever bits were set. The page is read
 * only when the VIP row is tapped, so setting it never triggers a rebind. The membership text is
 * read from the account manager during each pass, not observed.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pay.AhzyAccountManager;
import com.welsalia.common.data.bean.User;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.mine.MineFragment;
import com.welsalia.tpsq.mine.MineViewModel;

/**
 * Binds the user's name and VIP state, the contact e-mail and the update dot; the VIP row calls
 * page.refreshData(). Fields 0..2 are the user, e-mail and has-update LiveData.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Ids of the views that have no binding expression, mapped to slots 6..8 so mapBindings can
     * pass them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.version, 8);
    }
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView vipText;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final View updateDot;

    /**
     * Looks up all 9 slots once: the root is slot 0, the bound views are slots 1..5 and the
     * id-only views are slots 6..8.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observed LiveData: user, e-mail and has-update.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.nameText = (TextView) bindings[1];
        this.vipText = (TextView) bindings[2];
        View vipEntry = (View) bindings[3];
        this.emailText = (TextView) bindings[4];
        this.updateDot = (View) bindings[5];
        // mPage is read at tap time, so a page set after binding still gets the call; with no page
        // set, the tap is ignored.
        vipEntry.setOnClickListener(v -> {
            MineFragment page = mPage;
            if (page != null) page.refreshData();
        });
        for (int i = 0; i < 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit. executeBindings never checks which bits are set, so
            // any non-zero value rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 count, and they set the bit for that slot; for
        // example, the has-update LiveData in slot 2 sets 1L << 2 = 0x4.
        if (fieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the values are read, so a change during this pass sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        User user = null;
        String email = null;
        boolean hasUpdate = false;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getUserLiveData());
            updateLiveDataRegistration(1, viewModel.getEmailLiveData());
            updateLiveDataRegistration(2, viewModel.getHasUpdateLiveData());
            user = viewModel.getUserLiveData().getValue();
            email = viewModel.getEmailLiveData().getValue();
            // safeUnbox turns a null Boolean into false, so the dot stays hidden until the
            // LiveData holds true.
            hasUpdate = safeUnbox(viewModel.getHasUpdateLiveData().getValue());
        }
        TextViewBindingAdapter.setText(nameText, user == null ? "未登录" : user.getNickName());
        // Read on every pass and not observed, so a change in membership shows only when something
        // else triggers a rebind.
        TextViewBindingAdapter.setText(vipText,
            AhzyAccountManager.INSTANCE.hasActiveStatus(getRoot().getContext()) ? "VIP会员" : "普通用户");
        TextViewBindingAdapter.setText(emailText, email);
        updateDot.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
    }
    // dirty flag: 0x1/0x2/0x4 LiveData fields, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
