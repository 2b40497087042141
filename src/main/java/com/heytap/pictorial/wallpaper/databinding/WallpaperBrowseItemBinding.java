/*
 * Declares the data-binding type for the wallpaper_browse_item layout, with one ImageView field,
 * dvWallpaperBrowseItem. Its static inflate and bind methods delegate to ViewDataBinding, which
 * inflates or takes the layout and yields the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperBrowseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dvWallpaperBrowseItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks, and the
   * subclass passes zero.
   */
  public WallpaperBrowseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dvWallpaperBrowseItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvWallpaperBrowseItem = dvWallpaperBrowseItem;
  }

  @NonNull
  public static WallpaperBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the item root comes back detached.
    return ViewDataBinding.<WallpaperBrowseItemBinding>inflateInternal(inflater, R.layout.wallpaper_browse_item, null, false, component);
  }

  @NonNull
  public static WallpaperBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, parent and attachToParent go straight to inflateInternal,
    // which handles attaching itself.
    return ViewDataBinding.<WallpaperBrowseItemBinding>inflateInternal(inflater, R.layout.wallpaper_browse_item, parent, attachToParent, component);
  }

  public static WallpaperBrowseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperBrowseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the data-binding mapper can pick the binding class registered for
    // wallpaper_browse_item.
    return ViewDataBinding.<WallpaperBrowseItemBinding>bind(component, view, R.layout.wallpaper_browse_item);
  }
}
