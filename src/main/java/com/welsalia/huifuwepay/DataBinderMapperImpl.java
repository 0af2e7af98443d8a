/*
 * Maps the module's single layout, huifu_pay_dialog, to its binding class for the data-binding
 * runtime. getDataBinder checks the layout id, then the root view's tag, and builds
 * HuifuPayDialogBindingImpl only when the tag matches. getLayoutId does the reverse lookup from
 * the tag. Variable names come from the app mapper's lookup table, and collectDependencies returns
 * three further mappers.
 */
package com.welsalia.huifuwepay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

import com.welsalia.huifuwepay.databinding.HuifuPayDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The module's mapper: its one layout, huifu_pay_dialog. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/huifu_pay_dialog_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null tells the runtime that this mapper does not own the layout, so another mapper
    // can handle it.
    if (layoutId != R.layout.huifu_pay_dialog) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG.equals(tag)) {
      return new HuifuPayDialogBindingImpl(component, view);
    }
    // A tag from another layout version or layout is rejected rather than bound to the wrong
    // class.
    throw new IllegalArgumentException("The tag for huifu_pay_dialog is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for a tag this mapper does not know.
    return TAG.equals(tag) ? R.layout.huifu_pay_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return com.welsalia.tpsq.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    return result;
  }
}
