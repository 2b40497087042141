/*
 * Wraps the guide-setting layout as a ViewBinding; the layout's root is a single LinearLayout. The
 * inflate overloads load the layout, and bind casts the given root. The same view is exposed both
 * through getRoot and as fragmentGuideLinearlayout.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;

public final class WallpaperFragmentGuideSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since the only bound view in the layout is its root.
   */
  @NonNull
  public final LinearLayout fragmentGuideLinearlayout;

  private WallpaperFragmentGuideSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentGuideLinearlayout) {
    this.rootView = rootView;
    this.fragmentGuideLinearlayout = fragmentGuideLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperFragmentGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. Attaching
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_fragment_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentGuideSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the null check
    // above.
    LinearLayout fragmentGuideLinearlayout = (LinearLayout) rootView;

    return new WallpaperFragmentGuideSettingBinding((LinearLayout) rootView,
        fragmentGuideLinearlayout);
  }
}
