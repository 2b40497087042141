/*
 * Declares the fields of the recommend-ratio data binding, and a concrete subclass supplies every
 * view through the constructor. The fields are a ConstraintLayout root card, a content area, a
 * title, an interest card, subscription title and description texts, a ratio value text and a
 * switch icon. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.wallpaper_recommend_ratio_layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperRecommendRatioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ImageView ivRatioSwitchIcon;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final TextView tvRatioValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  @NonNull
  public final TextView wallpaperSubscription;

  @NonNull
  public final TextView wallpaperSubscriptionDesc;

  /**
   * Fields are final and set only here, so each binding keeps referring to the views of the one
   * layout instance it was built from.
   */
  public WallpaperRecommendRatioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentRootView, ImageView ivRatioSwitchIcon,
      ConstraintLayout rootCardContainer, TextView tvRatioValue, TextView tvTitle,
      COUIShadowCardView wallpaperInterestContainer, TextView wallpaperSubscription,
      TextView wallpaperSubscriptionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRootView = contentRootView;
    this.ivRatioSwitchIcon = ivRatioSwitchIcon;
    this.rootCardContainer = rootCardContainer;
    this.tvRatioValue = tvRatioValue;
    this.tvTitle = tvTitle;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
    this.wallpaperSubscription = wallpaperSubscription;
    this.wallpaperSubscriptionDesc = wallpaperSubscriptionDesc;
  }

  @NonNull
  public static WallpaperRecommendRatioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument form with a null parent: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperRecommendRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperRecommendRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only shapes the layout params. With
    // true, the inflater attaches the new view itself.
    return (WallpaperRecommendRatioLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_recommend_ratio_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperRecommendRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WallpaperRecommendRatioLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_recommend_ratio_layout, null, false, component);
  }

  public static WallpaperRecommendRatioLayoutBinding bind(@NonNull View view) {
    // For a view inflated some other way, such as by a plain LayoutInflater. The layout id decides
    // which binding wraps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperRecommendRatioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperRecommendRatioLayoutBinding) ViewDataBinding.bind(component, view, R.layout.wallpaper_recommend_ratio_layout);
  }
}
