/*
 * Connects the complaint form to its view model in both directions. Per-field TextWatchers push
 * edits into the text LiveData, and executeBindings observes those LiveData and selectedType and
 * writes them back, comparing values first so neither side echoes the other. The click handlers
 * read mPage and mViewModel at tap time, so setPage needs no rebind while setViewModel marks the
 * binding dirty.
 */
package com.welsalia.common.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.BR;
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintFragment;
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel;
import com.welsalia.tpsq.R;

import java.util.Objects;

/**
 * Bindings: 1 type row (opens the type popup), 2 type icon, 3 type name, 4..8 the text fields
 * (two-way with name, phone, email, amount, content), 9 submit; a tap on the root hides the
 * keyboard. Field 0 is selectedType, fields 1..5 the text LiveData.
 */
public class AhzyFragmentVipComplaintBindingImpl extends AhzyFragmentVipComplaintBinding {

    /**
     * Indexed by the selected type: 0..3 pick an icon, and anything else or null shows no icon and
     * the prompt text.
     */
    private static final int[] TYPE_ICONS = {
        R.drawable.ahzy_complaint_alipay, R.drawable.ahzy_complaint_black_cat,
        R.drawable.ahzy_complaint_customer, R.drawable.ahzy_complaint_wepay
    };

    @NonNull
    private final ImageView typeIcon;
    @NonNull
    private final TextView typeName;
    @NonNull
    private final EditText[] fields = new EditText[5];

    public AhzyFragmentVipComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private AhzyFragmentVipComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 must cover the highest local field id passed to updateLiveDataRegistration,
        // which is 5.
        super(bindingComponent, root, 6);
        View typeRow = (View) bindings[1];
        this.typeIcon = (ImageView) bindings[2];
        this.typeName = (TextView) bindings[3];
        for (int i = 0; i < fields.length; i++) {
            final int index = i;
            fields[i] = (EditText) bindings[4 + i];
            fields[i].addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    // mViewModel is read at edit time, so edits made before setViewModel are not
                    // kept. setValue runs only when the text differs, so text set by
                    // executeBindings is not written back.
                    MutableLiveData<String> data = textData(mViewModel, index);
                    if (data != null && !Objects.equals(data.getValue(), s.toString())) data.setValue(s.toString());
                }
            });
        }
        root.setOnClickListener(v -> {
            AhzyVipServiceComplaintViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getDismissOnClickListener() != null) viewModel.getDismissOnClickListener().invoke();
        });
        typeRow.setOnClickListener(v -> {
            AhzyVipServiceComplaintFragment page = mPage;
            AhzyVipServiceComplaintViewModel viewModel = mViewModel;
            // Passes the current selectedType LiveData and the type names to the page; nothing
            // happens until both page and view model are set.
            if (page != null && viewModel != null) page.showComplaintPopup(v, viewModel.getSelectedType(), viewModel.getTypeNames());
        });
        ((View) bindings[9]).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.submit();
        });
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static MutableLiveData<String> textData(@Nullable AhzyVipServiceComplaintViewModel viewModel, int index) {
        if (viewModel == null) return null;
        switch (index) {
            case 0: return viewModel.getName();
            case 1: return viewModel.getPhone();
            case 2: return viewModel.getEmail();
            case 3: return viewModel.getAmount();
            default: return viewModel.getContent();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the all-bit; executeBindings ignores which bit is set, so any non-zero
            // value forces a full rebind.
            mDirtyFlags = 0x100L;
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
            setPage((AhzyVipServiceComplaintFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AhzyVipServiceComplaintViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable AhzyVipServiceComplaintFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable AhzyVipServiceComplaintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change. The bit is the local field id shifted, so email at
        // local field 3 sets 1L << 3 = 0x8, and returning true lets the base class schedule a
        // rebind.
        if (fieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AhzyVipServiceComplaintViewModel viewModel = mViewModel;
        Integer type = null;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getSelectedType());
            type = viewModel.getSelectedType().getValue();
        }
        // Type 2 shows the third icon and typeNames.get(2); type 4, -1 or null clears the icon and
        // shows the prompt. known is true only with a view model, since type stays null without
        // one.
        boolean known = type != null && type >= 0 && type < TYPE_ICONS.length;
        if (known) typeIcon.setImageResource(TYPE_ICONS[type]); else typeIcon.setImageDrawable(null);
        typeName.setText(known ? viewModel.getTypeNames().get(type) : "请选择投诉类型");
        for (int i = 0; i < fields.length; i++) {
            MutableLiveData<String> data = textData(viewModel, i);
            updateLiveDataRegistration(1 + i, data);
            String text = data == null ? null : data.getValue();
            // The text is replaced only when it differs, with null compared as empty, so a rebind
            // caused by the user's own edit leaves the text and cursor untouched.
            if (!Objects.equals(fields[i].getText().toString(), text == null ? "" : text)) fields[i].setText(text);
        }
    }
    // dirty flag: 0x1 selectedType, 0x2..0x20 text fields, 0x80 viewModel, 0x100 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
