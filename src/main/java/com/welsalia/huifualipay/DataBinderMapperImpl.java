/*
 * Maps this module's one data-binding layout to its generated binding class and lists dependency
 * mappers for all other layouts. getDataBinder turns a layout resource id into a local code
 * through layoutCodes, then checks the view's tag before building HuifuAlipayDialogBindingImpl.
 * getLayoutId goes the other way, from tag to resource id through LayoutIdLookup.
 * convertBrIdToString names binding variable ids through BrIdLookup. All tables are static and
 * filled once, when each class loads.
 */
package com.welsalia.huifualipay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a resource id to a local code. SparseIntArray.get returns 0 for unlisted ids, and the
     * <= 0 checks treat that as not handled here.
     */
    public static final SparseIntArray layoutCodes;

    static {
        layoutCodes = new SparseIntArray(1);
        layoutCodes.put(R.layout.huifu_alipay_dialog, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For example, R.layout.huifu_alipay_dialog yields 1, while any other layout yields 0 and
        // gets null before the tag is read.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal the layout path with suffix _0 exactly. A wrong tag for a
                    // known layout throws instead of returning null.
                    if ("layout/huifu_alipay_dialog_0".equals(tag)) {
                        return new HuifuAlipayDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for huifu_alipay_dialog is invalid. Received: " + tag);
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This returns null for null or empty input, unlisted layouts or a tagged first view. It
        // throws only when a listed layout's first view has no tag.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unlisted tag gives 0.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for ids outside 0 to 12.
        return BrIdLookup.namesById.get(id);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the three mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        return result;
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(1);

        static {
            layoutIdsByTag.put("layout/huifu_alipay_dialog_0", Integer.valueOf(R.layout.huifu_alipay_dialog));
        }
    }

    public static final class BrIdLookup {
        /**
         * Capacity 13 matches the keys 0 through 12 put below.
         */
        public static final SparseArray<String> namesById = new SparseArray<>(13);

        static {
            namesById.put(0, "_all");
            namesById.put(1, "imgRs");
            namesById.put(2, "loadMoreState");
            namesById.put(3, "onClickBack");
            namesById.put(4, "onClickCancel");
            namesById.put(5, "onClickClose");
            namesById.put(6, "onClickConfirm");
            namesById.put(7, "onClickJump");
            namesById.put(8, "page");
            namesById.put(9, "position");
            namesById.put(10, "title");
            namesById.put(11, "url");
            namesById.put(12, "viewModel");
        }
    }
}
