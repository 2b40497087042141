/*
 * Wraps the atlas item layout, whose root is itself the rounded image view, so the root and
 * imageView are one object. inflate creates the view without attaching it, adds it to the parent
 * only on request, and passes it to bind.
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

public final class AddWallpaperAtlasItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIRoundImageView rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  private AddWallpaperAtlasItemLayoutBinding(@NonNull COUIRoundImageView rootView,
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
  public static AddWallpaperAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_wallpaper_atlas_item_layout, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperAtlasItemLayoutBinding bind(@NonNull View rootView) {
    // bind does no id lookup, so a null root is the only case it rejects by name; a non-null view
    // of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done; the field simply aliases the root.
    COUIRoundImageView imageView = (COUIRoundImageView) rootView;

    return new AddWallpaperAtlasItemLayoutBinding((COUIRoundImageView) rootView, imageView);
  }
}
