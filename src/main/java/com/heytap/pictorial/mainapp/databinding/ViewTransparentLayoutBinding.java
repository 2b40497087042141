/*
 * Declares the data-binding type for view_transparent_layout, holding a FrameLayout root and an
 * inner View that are set through the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, DataBindingUtil's default component is passed.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

public abstract class ViewTransparentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTransparent;

  @NonNull
  public final View viewTransparent;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks; ViewTransparentLayoutBindingImpl passes 0.
   */
  public ViewTransparentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTransparent, View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTransparent = flTransparent;
    this.viewTransparent = viewTransparent;
  }

  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching.
    return ViewDataBinding.<ViewTransparentLayoutBinding>inflateInternal(inflater, R.layout.view_transparent_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent are passed to the library unchanged.
    return ViewDataBinding.<ViewTransparentLayoutBinding>inflateInternal(inflater, R.layout.view_transparent_layout, parent, attachToParent, component);
  }

  public static ViewTransparentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransparentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here: an existing view from this layout is mapped to a binding.
    return ViewDataBinding.<ViewTransparentLayoutBinding>bind(component, view, R.layout.view_transparent_layout);
  }
}
