/*
 * Maps this module's one data-binding layout to its binding class. The view's tag decides which
 * binding is built, and any unknown layout id or tag makes the lookups return null or 0. Variable
 * ids are resolved through the app module's BR lookup. The base-adapters mapper is listed as a
 * dependency so lookups can continue there.
 */
package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

import com.welsalia.base.databinding.BaseLoadMoreLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The module's mapper: its one layout, base_load_more_layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout tag that the data-binding inflater puts on the root of base_load_more_layout.
   */
  private static final String TAG = "layout/base_load_more_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null here for any other layout lets the framework try the dependency mappers instead.
    if (layoutId != R.layout.base_load_more_layout) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A root without this exact tag is a layout variant this mapper cannot bind, so it throws
    // rather than build a mismatched binding.
    if (TAG.equals(tag)) {
      return new BaseLoadMoreLayoutBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, so inflating this layout with several root views yields no binding from this
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means "unknown tag" to the caller.
    return TAG.equals(tag) ? R.layout.base_load_more_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return com.welsalia.tpsq.DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the framework continue its lookup in the base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
