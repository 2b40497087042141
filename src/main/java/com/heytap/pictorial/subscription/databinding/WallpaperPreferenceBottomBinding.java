/*
 * Wraps the wallpaper_preference_bottom layout, whose FrameLayout root is exposed both through
 * getRoot and as colorPreferenceBottom. There are no child lookups, so bind only null-checks and
 * casts the root.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.subscription.R;

public final class WallpaperPreferenceBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final FrameLayout colorPreferenceBottom;

  private WallpaperPreferenceBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout colorPreferenceBottom) {
    this.rootView = rootView;
    this.colorPreferenceBottom = colorPreferenceBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperPreferenceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPreferenceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_preference_bottom, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPreferenceBottomBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null. Without this check, a null root would produce a
    // holder whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout colorPreferenceBottom = (FrameLayout) rootView;

    return new WallpaperPreferenceBottomBinding((FrameLayout) rootView, colorPreferenceBottom);
  }
}
