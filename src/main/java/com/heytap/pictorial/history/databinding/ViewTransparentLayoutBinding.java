/*
 * Typed handle for the view_transparent_layout layout, holding its FrameLayout root and one inner
 * view. The single-view bind and the non-deprecated inflate overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which call the base class's bind or
 * inflateInternal with this layout and cast the result.
 */
package com.heytap.pictorial.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.history.R;

public abstract class ViewTransparentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTransparent;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewTransparent;

  public ViewTransparentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTransparent, View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTransparent = flTransparent;
    this.viewTransparent = viewTransparent;
  }

  public static ViewTransparentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransparentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to view_transparent_layout; a binding of another type
    // would fail here with a ClassCastException.
    return (ViewTransparentLayoutBinding)bind(component, view, R.layout.view_transparent_layout);
  }

  @Deprecated
  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return (ViewTransparentLayoutBinding)inflateInternal(inflater, R.layout.view_transparent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters declared on the XML root are not
    // applied.
    return (ViewTransparentLayoutBinding)inflateInternal(inflater, R.layout.view_transparent_layout, null, false, component);
  }
}
