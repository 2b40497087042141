/*
 * Declares the data-binding holder for the favour_atti_layout resource, exposing its
 * RelativeLayout root, the FavorLottieAnimationView and the like-count TextView as fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.favour_atti_layout. When no component is given, DataBindingUtil's default
 * component is used. The concrete instance comes back from the data binding library and is cast to
 * this type, while subclasses supply the binding logic and pass the three views to the
 * constructor.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.widget.FavorLottieAnimationView;
import com.heytap.pictorial.slide.R;

public abstract class FavourAttiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout favourAtti;

  @NonNull
  public final FavorLottieAnimationView likeLottieAv;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding together with the component and root.
   */
  public FavourAttiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout favourAtti, FavorLottieAnimationView likeLottieAv, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favourAtti = favourAtti;
    this.likeLottieAv = likeLottieAv;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static FavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the parent-taking overloads, this form passes a null parent and false, so the result
    // is never attached anywhere.
    return ViewDataBinding.<FavourAttiLayoutBinding>inflateInternal(inflater, R.layout.favour_atti_layout, null, false, component);
  }

  @NonNull
  public static FavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the inflated root to parent, which must then
    // be non-null.
    return ViewDataBinding.<FavourAttiLayoutBinding>inflateInternal(inflater, R.layout.favour_atti_layout, parent, attachToParent, component);
  }

  public static FavourAttiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavourAttiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first to match ViewDataBinding.bind's parameter order, and the result is
    // narrowed to this type.
    return (FavourAttiLayoutBinding)bind(component, view, R.layout.favour_atti_layout);
  }
}
