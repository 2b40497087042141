/*
 * Declares the data-binding type for atti_lottie_animation_view_layout and exposes its
 * LottieAnimationView as lottieLike. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id, casting the result to this type. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public abstract class AttiLottieAnimationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLike;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and lottieLike is stored from the
   * caller's argument.
   */
  public AttiLottieAnimationViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLike = lottieLike;
  }

  @NonNull
  public static AttiLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload that takes an explicit component, with a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttiLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttiLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same layout regardless of
    // caller.
    return ViewDataBinding.<AttiLottieAnimationViewLayoutBinding>inflateInternal(inflater, R.layout.atti_lottie_animation_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttiLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttiLottieAnimationViewLayoutBinding>inflateInternal(inflater, R.layout.atti_lottie_animation_view_layout, null, false, component);
  }

  public static AttiLottieAnimationViewLayoutBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttiLottieAnimationViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (AttiLottieAnimationViewLayoutBinding)bind(component, view, R.layout.atti_lottie_animation_view_layout);
  }
}
