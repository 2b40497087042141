/*
 * Declares the typed fields of a data-binding layout for adding wallpapers: a page slider, a title
 * bar, loading and network-error views and an insert button. Unlike the other holders, it does no
 * ID lookups itself. The view references arrive through the constructor, and inflating and binding
 * are handed to ViewDataBinding with this layout's resource ID. Each inflate and bind overload
 * without a component parameter passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public abstract class ActivityWallpaperMultiAddFor3rdBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton btnInsertWallpaper;

  @NonNull
  public final LottieAnimationView errorImageView;

  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final LoadingView lvProgress;

  @NonNull
  public final TextView nearLoadingText;

  @NonNull
  public final TextView netErrorTryAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWestCalendar;

  @NonNull
  public final ViewPager2 vpContainer;

  public ActivityWallpaperMultiAddFor3rdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, COUIButton btnInsertWallpaper, LottieAnimationView errorImageView,
      LinearLayout flLoading, LinearLayout llNetError, LinearLayout llTimeContainer,
      LoadingView lvProgress, TextView nearLoadingText, TextView netErrorTryAgain,
      TitleBar titleBar, TextView tvWestCalendar, ViewPager2 vpContainer) {
    // The binding component, the root and the local field count go to ViewDataBinding. The view
    // fields are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsertWallpaper = btnInsertWallpaper;
    this.errorImageView = errorImageView;
    this.flLoading = flLoading;
    this.llNetError = llNetError;
    this.llTimeContainer = llTimeContainer;
    this.lvProgress = lvProgress;
    this.nearLoadingText = nearLoadingText;
    this.netErrorTryAgain = netErrorTryAgain;
    this.titleBar = titleBar;
    this.tvWestCalendar = tvWestCalendar;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityWallpaperMultiAddFor3rdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperMultiAddFor3rdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperMultiAddFor3rdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns a ViewDataBinding. The cast assumes that
    // binding is of this type.
    return (ActivityWallpaperMultiAddFor3rdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallpaper_multi_add_for_3rd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperMultiAddFor3rdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityWallpaperMultiAddFor3rdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallpaper_multi_add_for_3rd, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWallpaperMultiAddFor3rdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperMultiAddFor3rdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource ID along with the view and component, then casts the returned
    // binding to this type.
    return (ActivityWallpaperMultiAddFor3rdBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_wallpaper_multi_add_for_3rd);
  }
}
