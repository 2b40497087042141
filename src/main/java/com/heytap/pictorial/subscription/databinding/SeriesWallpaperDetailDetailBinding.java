/*
 * Wraps the series_wallpaper_detail_detail layout, exposing only its ConstraintLayout root, so
 * bind just checks and casts that root without any child lookups.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.subscription.R;

public final class SeriesWallpaperDetailDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeriesWallpaperDetailDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesWallpaperDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesWallpaperDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_wallpaper_detail_detail, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesWallpaperDetailDetailBinding bind(@NonNull View rootView) {
    // No child lookup touches the root, and casting null succeeds. Without this check, a null root
    // would yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeriesWallpaperDetailDetailBinding((ConstraintLayout) rootView);
  }
}
