/*
 * getDataBinder turns a layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding. getLayoutId maps a tag back to its
 * resource id through InnerLayoutIdLookup. Ids that are not this module's give null or 0, and
 * collectDependencies lists the base-adapter and common-module mappers for those layouts.
 */
package com.heytap.pictorial.common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.databinding.AttiLottieAnimationViewLayoutBindingImpl;
import com.heytap.pictorial.common_ui.databinding.ExceptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two data-bound layouts to their bindings; other layouts go to the mappers in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these two.
   */
  private static final int LAYOUT_ATTILOTTIEANIMATIONVIEWLAYOUT = 1;

  private static final int LAYOUT_EXCEPTION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atti_lottie_animation_view_layout, LAYOUT_ATTILOTTIEANIMATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exception, LAYOUT_EXCEPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here, gives 0, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding roots must carry their layout tag; a view without any tag is rejected instead of
      // bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ATTILOTTIEANIMATIONVIEWLAYOUT: {
          // Only the tag with the "_0" suffix is accepted; any other tag on this layout throws.
          if ("layout/atti_lottie_animation_view_layout_0".equals(tag)) {
            return new AttiLottieAnimationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atti_lottie_animation_view_layout is invalid. Received: " + tag);
        }
        case LAYOUT_EXCEPTION: {
          if ("layout/exception_0".equals(tag)) {
            return new ExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exception is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Neither layout is bound from several root views, so this overload returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/atti_lottie_animation_view_layout_0", R.layout.atti_lottie_animation_view_layout);
      sKeys.put("layout/exception_0", R.layout.exception);
    }
  }
}
