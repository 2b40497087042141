/*
 * Provides typed access to the views of the wallpaper_special_frequency_layout resource, built on
 * the data binding library's ViewDataBinding with one final field per identified view. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those give this layout's id to the library, which returns the binding for the
 * inflated or existing view. The class is abstract: a concrete subclass such as
 * WallpaperSpecialFrequencyLayoutBindingImpl resolves the views and hands them in through the
 * constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialFrequencyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ImageView ivRatioSwitchIcon;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout wallpaperFrequencyContainer;

  @NonNull
  public final TextView wallpaperFrequencyDesc;

  @NonNull
  public final TextView wallpaperFrequencyTitle;

  /**
   * Arguments are assigned by position. Three parameters are ConstraintLayout and three are
   * TextView, so a caller that swaps two of the same type still compiles but attaches the wrong
   * view to a field.
   */
  public WallpaperSpecialFrequencyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentRootView, ImageView ivRatioSwitchIcon,
      ConstraintLayout rootCardContainer, TextView tvTitle,
      ConstraintLayout wallpaperFrequencyContainer, TextView wallpaperFrequencyDesc,
      TextView wallpaperFrequencyTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRootView = contentRootView;
    this.ivRatioSwitchIcon = ivRatioSwitchIcon;
    this.rootCardContainer = rootCardContainer;
    this.tvTitle = tvTitle;
    this.wallpaperFrequencyContainer = wallpaperFrequencyContainer;
    this.wallpaperFrequencyDesc = wallpaperFrequencyDesc;
    this.wallpaperFrequencyTitle = wallpaperFrequencyTitle;
  }

  @NonNull
  public static WallpaperSpecialFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the application-wide default component, which may be
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperSpecialFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WallpaperSpecialFrequencyLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the library selects the binding by the
    // layout id passed below; the result is then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<WallpaperSpecialFrequencyLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_frequency_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperSpecialFrequencyLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_frequency_layout, null, false, component);
  }

  @Deprecated
  public static WallpaperSpecialFrequencyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperSpecialFrequencyLayoutBinding)bind(component, view, R.layout.wallpaper_special_frequency_layout);
  }
}
