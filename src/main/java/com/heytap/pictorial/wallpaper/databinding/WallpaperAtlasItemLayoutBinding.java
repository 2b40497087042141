/*
 * Binds the wallpaper_atlas_item_layout layout, whose root is itself a COUIRoundImageView, so
 * rootView and imageView are the same object. inflate creates the view and delegates to bind,
 * which does no id lookup and only checks for null and casts.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperAtlasItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIRoundImageView rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  private WallpaperAtlasItemLayoutBinding(@NonNull COUIRoundImageView rootView,
      @NonNull COUIRoundImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public COUIRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the new image view its layout params; the view is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_atlas_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperAtlasItemLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure before the cast is a null root, reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single view serves as both root and imageView. A root of another type throws
    // ClassCastException here.
    COUIRoundImageView imageView = (COUIRoundImageView) rootView;

    return new WallpaperAtlasItemLayoutBinding((COUIRoundImageView) rootView, imageView);
  }
}
