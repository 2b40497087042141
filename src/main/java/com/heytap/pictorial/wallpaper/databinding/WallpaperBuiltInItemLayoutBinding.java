/*
 * Binds the wallpaper_built_in_item_layout layout, whose only view is a COUIRoundImageView root
 * exposed both through getRoot() and as imageView. inflate builds the view and calls bind, which
 * looks nothing up by id.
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

public final class WallpaperBuiltInItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIRoundImageView rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  private WallpaperBuiltInItemLayoutBinding(@NonNull COUIRoundImageView rootView,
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
  public static WallpaperBuiltInItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperBuiltInItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the image view itself is returned. parent, if given, only
    // supplies its layout params, and it receives the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_built_in_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperBuiltInItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed since root and imageView are the same view. A root of another type
    // throws ClassCastException.
    COUIRoundImageView imageView = (COUIRoundImageView) rootView;

    return new WallpaperBuiltInItemLayoutBinding((COUIRoundImageView) rootView, imageView);
  }
}
