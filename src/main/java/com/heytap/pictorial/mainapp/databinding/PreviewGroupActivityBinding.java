/*
 * Exposes typed references to the views of the preview_group_activity layout, plus static
 * factories that create or attach a data binding for it. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result.
 * A concrete subclass supplies the view references through the constructor, so every field is set
 * once and never reassigned.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.searchview.COUISearchViewAnimate;
import com.google.android.material.appbar.COUICollapsableAppBarLayout;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

/**
 * Abstract because the mapping from layout to views and the dirty tracking live in a subclass, so
 * callers get instances only through the static factories below.
 */
public abstract class PreviewGroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundMask;

  @NonNull
  public final CoordinatorLayout cclMediaHome;

  @NonNull
  public final FrameLayout mediaViewpagerParent;

  @NonNull
  public final COUICollapsableAppBarLayout previewActivityBar;

  @NonNull
  public final InnerColorRecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchTips;

  @NonNull
  public final COUISearchViewAnimate searchViewBelowToolbar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Held as a proxy rather than a view because the stub's content exists only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy viewTransparentLayout;

  /**
   * Takes views the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to track observable fields.
   */
  public PreviewGroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundMask, CoordinatorLayout cclMediaHome, FrameLayout mediaViewpagerParent,
      COUICollapsableAppBarLayout previewActivityBar, InnerColorRecyclerView recyclerView,
      LinearLayout searchTips, COUISearchViewAnimate searchViewBelowToolbar,
      StateLayout stateLayout, TitleBar titleBar, ViewStubProxy viewTransparentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMask = backgroundMask;
    this.cclMediaHome = cclMediaHome;
    this.mediaViewpagerParent = mediaViewpagerParent;
    this.previewActivityBar = previewActivityBar;
    this.recyclerView = recyclerView;
    this.searchTips = searchTips;
    this.searchViewBelowToolbar = searchViewBelowToolbar;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.viewTransparentLayout = viewTransparentLayout;
  }

  /**
   * The view must be the inflated root of preview_group_activity, or the cast in the two-argument
   * overload fails.
   */
  public static PreviewGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewGroupActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data-binding mapper returning this binding type for
    // R.layout.preview_group_activity.
    return (PreviewGroupActivityBinding)bind(component, view, R.layout.preview_group_activity);
  }

  @Deprecated
  @NonNull
  public static PreviewGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may supply layout params even when attachToRoot is false; when attachToRoot is true the
    // inflated tree is also added to root.
    return (PreviewGroupActivityBinding)inflateInternal(inflater, R.layout.preview_group_activity, 

        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviewGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root itself.
    return (PreviewGroupActivityBinding)inflateInternal(inflater, R.layout.preview_group_activity, 

    null, false, component);
  }
}
