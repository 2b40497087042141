/*
 * Provides typed access to the wallpaper_special_interest_item_layout resource through
 * ViewDataBinding. It exposes a label TextView and the COUIShadowCardView that the concrete
 * subclass takes from root slot 0. Callers get instances from the static inflate and bind
 * overloads. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which give this layout's id to the data binding library. A concrete
 * subclass resolves the two views and hands them in through the constructor.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialInterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  public WallpaperSpecialInterestItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, COUIShadowCardView wallpaperInterestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
  }

  @NonNull
  public static WallpaperSpecialInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperSpecialInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WallpaperSpecialInterestItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the library looks up the binding by this
    // layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialInterestItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<WallpaperSpecialInterestItemLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_interest_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialInterestItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WallpaperSpecialInterestItemLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_interest_item_layout, null, false, component);
  }

  @Deprecated
  public static WallpaperSpecialInterestItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type after the library binds the view against this layout
    // id.
    return (WallpaperSpecialInterestItemLayoutBinding)bind(component, view, R.layout.wallpaper_special_interest_item_layout);
  }
}
