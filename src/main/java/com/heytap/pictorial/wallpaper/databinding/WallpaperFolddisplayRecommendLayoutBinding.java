/*
 * Declares the data binding holder for the wallpaper_folddisplay_recommend_layout layout: seven
 * view references set once in the constructor, with creation left to the data binding library.
 * Each inflate overload reduces to ViewDataBinding.inflateInternal with the layout id and a
 * component, and each bind overload reduces to ViewDataBinding.bind. The library therefore decides
 * which concrete binding is built for the view tree. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperFolddisplayRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  @NonNull
  public final TextView wallpaperSubscription;

  @NonNull
  public final TextView wallpaperSubscriptionDesc;

  @NonNull
  public final COUISwitch wallpaperSubscriptionEdit;

  @NonNull
  public final LinearLayout wallpaperSubscriptionEditLl;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, and it goes
   * to ViewDataBinding unchanged; the view arguments are stored without checks.
   */
  public WallpaperFolddisplayRecommendLayoutBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout contentRootView,
      @NonNull ConstraintLayout rootCardContainer,
      @NonNull COUIShadowCardView wallpaperInterestContainer,
      @NonNull TextView wallpaperSubscription, @NonNull TextView wallpaperSubscriptionDesc,
      @NonNull COUISwitch wallpaperSubscriptionEdit,
      @NonNull LinearLayout wallpaperSubscriptionEditLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRootView = contentRootView;
    this.rootCardContainer = rootCardContainer;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
    this.wallpaperSubscription = wallpaperSubscription;
    this.wallpaperSubscriptionDesc = wallpaperSubscriptionDesc;
    this.wallpaperSubscriptionEdit = wallpaperSubscriptionEdit;
    this.wallpaperSubscriptionEditLl = wallpaperSubscriptionEditLl;
  }

  @NonNull
  public static WallpaperFolddisplayRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFolddisplayRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false gives an unattached root; the component is passed to
    // the library unchanged and may be null.
    return ViewDataBinding.<WallpaperFolddisplayRecommendLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_folddisplay_recommend_layout, null, false, component);
  }

  @NonNull
  public static WallpaperFolddisplayRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFolddisplayRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here, unlike the view binding classes, attaching to parent is left to inflateInternal rather
    // than done by an explicit addView.
    return ViewDataBinding.<WallpaperFolddisplayRecommendLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_folddisplay_recommend_layout, parent, attachToParent, component);
  }

  public static WallpaperFolddisplayRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperFolddisplayRecommendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is typed generically, so the cast to this class is needed; the layout
    // id tells the library which binding to create for view.
    return (WallpaperFolddisplayRecommendLayoutBinding)bind(component, view, R.layout.wallpaper_folddisplay_recommend_layout);
  }
}
