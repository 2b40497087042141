/*
 * Wraps the content pool item layout, a single rounded image view that serves as both root and
 * imageView. The inflate overloads create it unattached, add it to a parent only when asked, and
 * hand it to bind. bind checks for null and casts.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;

public final class AddWallpaperContentPoolItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIRoundImageView rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  private AddWallpaperContentPoolItemLayoutBinding(@NonNull COUIRoundImageView rootView,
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
  public static AddWallpaperContentPoolItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperContentPoolItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_wallpaper_content_pool_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperContentPoolItemLayoutBinding bind(@NonNull View rootView) {
    // The null check is the only validation, because no child view has to be found.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    COUIRoundImageView imageView = (COUIRoundImageView) rootView;

    // Root and imageView receive the same cast object, so changing one changes the other.
    return new AddWallpaperContentPoolItemLayoutBinding((COUIRoundImageView) rootView, imageView);
  }
}
