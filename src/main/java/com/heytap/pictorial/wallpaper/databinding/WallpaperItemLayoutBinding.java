/*
 * Declares the data-binding base for the wallpaper item layout: seven view fields that a concrete
 * subclass fills through the constructor, plus static inflate and bind entry points. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly. Those pass the layout id to ViewDataBinding, which inflates
 * or binds the view and returns the matching binding, cast to this type.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.WallpaperEntryView;

public abstract class WallpaperItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final WallpaperEntryView pictorialWallpaperEntryView;

  @NonNull
  public final ImageView wallpaperBg;

  @NonNull
  public final COUIShadowCardView wallpaperContainer;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final ImageView wallpaperNewTag;

  /**
   * Stores views that have already been located; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public WallpaperItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, View mask, WallpaperEntryView pictorialWallpaperEntryView,
      ImageView wallpaperBg, COUIShadowCardView wallpaperContainer, ImageView wallpaperImage,
      ImageView wallpaperNewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.mask = mask;
    this.pictorialWallpaperEntryView = pictorialWallpaperEntryView;
    this.wallpaperBg = wallpaperBg;
    this.wallpaperContainer = wallpaperContainer;
    this.wallpaperImage = wallpaperImage;
    this.wallpaperNewTag = wallpaperNewTag;
  }

  @NonNull
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wallpaper_item_layout under root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<WallpaperItemLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument overload but with no parent, so no container supplies
    // layout params and nothing is attached.
    return ViewDataBinding.<WallpaperItemLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_item_layout, null, false, component);
  }

  public static WallpaperItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The static ViewDataBinding.bind produces the binding
    // for the layout id, and the cast expects it to be this type.
    return (WallpaperItemLayoutBinding)bind(component, view, R.layout.wallpaper_item_layout);
  }
}
