/*
 * Wraps the load-status holder layout, a FrameLayout root with no bound children. The binding
 * therefore only exposes the root, and bind just checks and casts it.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;

public final class AddWallpaperLoadStatusHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AddWallpaperLoadStatusHolderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperLoadStatusHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperLoadStatusHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_wallpaper_load_status_holder_layout, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperLoadStatusHolderLayoutBinding bind(@NonNull View rootView) {
    // This null check is the whole validation, because no child id has to be found.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a FrameLayout fails here with ClassCastException.
    return new AddWallpaperLoadStatusHolderLayoutBinding((FrameLayout) rootView);
  }
}
