/*
 * Holds typed references to the three views of the favorite_fragment layout and provides static
 * ways to either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads reach ViewDataBinding's inflateInternal or bind with
 * the favorite_fragment layout id. A concrete subclass finds the views and hands them to the
 * constructor, so these fields are set once and never change.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.mainapp.R;

public abstract class FavoriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFavorImage;

  @NonNull
  public final InnerColorRecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps the three
   * views the subclass located in the inflated hierarchy.
   */
  public FavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFavorImage, InnerColorRecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFavorImage = llFavorImage;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new view belongs to no hierarchy and the
    // caller must add getRoot() itself.
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, null, false, component);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent that receives the inflated view.
    return ViewDataBinding.<FavoriteFragmentBinding>inflateInternal(inflater, R.layout.favorite_fragment, root, attachToRoot, component);
  }

  public static FavoriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the favorite_fragment layout id and casts the result to this
    // type, so the view should come from that layout.
    return (FavoriteFragmentBinding)bind(component, view, R.layout.favorite_fragment);
  }
}
