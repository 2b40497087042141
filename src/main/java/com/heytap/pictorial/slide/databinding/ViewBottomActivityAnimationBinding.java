/*
 * Declares the data-binding base type for the bottom animation layout, exposing its one
 * FrameLayout child. Instances are built by the data-binding library, not by manual id lookups.
 * Every inflate overload ends in inflateInternal with this layout's id and a binding component,
 * which is the default component unless the caller passes one. bind does the same for a view that
 * is already inflated and casts the library's result to this type.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slide.R;

public abstract class ViewBottomActivityAnimationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout likeAuraAnimation;

  /**
   * Public on an abstract class so that a concrete subclass can pass the component, root and local
   * field count up to ViewDataBinding, together with the child it found.
   */
  public ViewBottomActivityAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout likeAuraAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeAuraAnimation = likeAuraAnimation;
  }

  @NonNull
  public static ViewBottomActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to the library, which receives attachToRoot directly instead of this code
    // calling addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_activity_animation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottomActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_activity_animation, null, false, component);
  }

  public static ViewBottomActivityAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomActivityAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ViewBottomActivityAnimationBinding)ViewDataBinding.bind(component, view, R.layout.view_bottom_activity_animation);
  }
}
