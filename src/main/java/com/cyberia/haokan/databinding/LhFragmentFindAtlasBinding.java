/*
 * Abstract binding for lh_fragment_find_atlas, holding its root FrameLayout, a RefreshLayout, the
 * RecyclerView inside it and an empty-state LinearLayout. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with or without a parent, and the bind overloads attach
 * to a view that is already inflated. Both resolve through the mapper, which creates
 * LhFragmentFindAtlasBindingImpl only for the tag "layout/lh_fragment_find_atlas_0". Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cyberia.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.view.refresh.RefreshLayout;
import com.cyberia.haokan.R;

public abstract class LhFragmentFindAtlasBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView atlasRecyclerview;

  @NonNull
  public final FrameLayout atlasRecyclerviewContainer;

  @NonNull
  public final RefreshLayout atlasSwipeRefresh;

  @NonNull
  public final LinearLayout llAtlasEmptyContainer;

  /**
   * The Impl supplies the views already cast and passes 0 for _localFieldCount.
   */
  public LhFragmentFindAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView atlasRecyclerview, FrameLayout atlasRecyclerviewContainer,
      RefreshLayout atlasSwipeRefresh, LinearLayout llAtlasEmptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atlasRecyclerview = atlasRecyclerview;
    this.atlasRecyclerviewContainer = atlasRecyclerviewContainer;
    this.atlasSwipeRefresh = atlasSwipeRefresh;
    this.llAtlasEmptyContainer = llAtlasEmptyContainer;
  }

  @NonNull
  public static LhFragmentFindAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhFragmentFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to add the returned root to a container.
    return ViewDataBinding.<LhFragmentFindAtlasBinding>inflateInternal(inflater, R.layout.lh_fragment_find_atlas, null, false, component);
  }

  @NonNull
  public static LhFragmentFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhFragmentFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout parameters apply to the inflated root, and attachToRoot true
    // also adds the root to it.
    return ViewDataBinding.<LhFragmentFindAtlasBinding>inflateInternal(inflater, R.layout.lh_fragment_find_atlas, root, attachToRoot, component);
  }

  public static LhFragmentFindAtlasBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LhFragmentFindAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag is not this layout's tag.
    return (LhFragmentFindAtlasBinding)bind(component, view, R.layout.lh_fragment_find_atlas);
  }
}
