/*
 * Declares the data binding type for the only_pre_init layout, exposing a single view, initView.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. Those overloads use the layout id to have
 * ViewDataBinding create the concrete binding, then cast it to this type.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.R;

abstract public class OnlyPreInitBinding extends ViewDataBinding {
  @NonNull
  public final View initView;

  /**
   * Called by subclass constructors with the view already located; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public OnlyPreInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View initView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initView = initView;
  }

  public static OnlyPreInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlyPreInitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for R.layout.only_pre_init and
    // constructs it for view. The cast relies on that class extending this one.
    return (OnlyPreInitBinding)bind(component, view, R.layout.only_pre_init);
  }

  @NonNull
  public static OnlyPreInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlyPreInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyPreInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and then binds the result with component.
    return (OnlyPreInitBinding)inflateInternal(inflater, R.layout.only_pre_init, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlyPreInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (OnlyPreInitBinding)inflateInternal(inflater, R.layout.only_pre_init, null, false, component);
  }
}
