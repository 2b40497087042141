/*
 * Wraps the wallpaper_create_item layout, whose root view is itself a RoundImageView, so the
 * binding's root and its one exposed view are the same object. inflate builds the view tree and
 * hands it to bind, which casts the root and stores it in both fields.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.browse.RoundImageView;

public final class WallpaperCreateItemBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView wallpaperHolderImg;

  private WallpaperCreateItemBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView wallpaperHolderImg) {
    this.rootView = rootView;
    this.wallpaperHolderImg = wallpaperHolderImg;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperCreateItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, because the root itself is the image view; a root of any other
    // type fails this cast with ClassCastException.
    RoundImageView wallpaperHolderImg = (RoundImageView) rootView;

    return new WallpaperCreateItemBinding((RoundImageView) rootView, wallpaperHolderImg);
  }
}
