/*
 * Abstract data-binding holder for the image_text_favour_atti_layout layout, exposing its root
 * RelativeLayout and two child views as final fields. The inflate and bind overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Those overloads pass the layout id to ViewDataBinding, which returns the concrete
 * binding instance that the overloads cast to this type.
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

import com.heytap.pictorial.common_ui.widget.AttiImageViewV10;
import com.heytap.pictorial.slide.R;

public abstract class ImageTextFavourAttiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout favourAtti;

  @NonNull
  public final AttiImageViewV10 likeLottieAv;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * _localFieldCount is handed to ViewDataBinding for tracking observable fields; the subclass in
   * this document passes 0.
   */
  public ImageTextFavourAttiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout favourAtti, AttiImageViewV10 likeLottieAv, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favourAtti = favourAtti;
    this.likeLottieAv = likeLottieAv;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static ImageTextFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching, so the root's layout_*
    // attributes are not applied.
    return ViewDataBinding.<ImageTextFavourAttiLayoutBinding>inflateInternal(inflater, R.layout.image_text_favour_atti_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextFavourAttiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageTextFavourAttiLayoutBinding>inflateInternal(inflater, R.layout.image_text_favour_atti_layout, root, attachToRoot, component);
  }

  public static ImageTextFavourAttiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextFavourAttiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the layout id; the cast holds only if that id
    // resolves to a binding of this type.
    return (ImageTextFavourAttiLayoutBinding)bind(component, view, R.layout.image_text_favour_atti_layout);
  }
}
