/*
 * Typed handle for the recent_activity layout: the constructor stores the five views the layout
 * provides, and the static bind and inflate overloads build a binding for that layout through the
 * data binding base class. Overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated variants, so each path ends in the base class's bind or
 * inflateInternal with R.layout.recent_activity and a cast to this type.
 */
package com.heytap.pictorial.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.history.R;

/**
 * A subclass supplies the constructor arguments; the fields are final, so the view references stay
 * fixed for the binding's lifetime.
 */
public abstract class RecentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cclMediaHome;

  @NonNull
  public final FrameLayout mediaViewpagerParent;

  @NonNull
  public final ComposeView navigationTool;

  @NonNull
  public final ComposeView stateLayout;

  @NonNull
  public final ComposeView titleBar;

  public RecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cclMediaHome, FrameLayout mediaViewpagerParent, ComposeView navigationTool,
      ComposeView stateLayout, ComposeView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cclMediaHome = cclMediaHome;
    this.mediaViewpagerParent = mediaViewpagerParent;
    this.navigationTool = navigationTool;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  public static RecentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to recent_activity; a binding of another type coming back
    // from the base class would fail here with a ClassCastException.
    return (RecentActivityBinding)bind(component, view, R.layout.recent_activity);
  }

  @Deprecated
  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller must add the
    // returned root view itself.
    return (RecentActivityBinding)inflateInternal(inflater, R.layout.recent_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no parent layout parameters.
    return (RecentActivityBinding)inflateInternal(inflater, R.layout.recent_activity, null, false, component);
  }
}
