/*
 * Declares the view fields of a load-error layout and the static factories that inflate or bind
 * that layout through the data binding library; a concrete subclass supplies the views through the
 * constructor. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Both routes therefore end
 * in the same inflateInternal or bind call.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slide.R;

public abstract class ViewLargeImageLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivSlideError;

  @NonNull
  public final LinearLayout llErrorReload;

  @NonNull
  public final TextView tvLargeImageReload;

  @NonNull
  public final TextView tvSlideErrorTip;

  public ViewLargeImageLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivSlideError, LinearLayout llErrorReload, TextView tvLargeImageReload,
      TextView tvSlideErrorTip) {
    // _localFieldCount is the number of observed fields this binding tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideError = ivSlideError;
    this.llErrorReload = llErrorReload;
    this.tvLargeImageReload = tvLargeImageReload;
    this.tvSlideErrorTip = tvSlideErrorTip;
  }

  @NonNull
  public static ViewLargeImageLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLargeImageLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_large_image_load_error, null, false, component);
  }

  @NonNull
  public static ViewLargeImageLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLargeImageLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewLargeImageLoadErrorBinding>inflateInternal(inflater, R.layout.view_large_image_load_error, root, attachToRoot, component);
  }

  public static ViewLargeImageLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLargeImageLoadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose which binding class to create for this view, and the
    // result is cast to this type.
    return (ViewLargeImageLoadErrorBinding)bind(component, view, R.layout.view_large_image_load_error);
  }
}
