/*
 * Wraps the wallpaper_custom_switch layout and exposes only its LinearLayout root, with no named
 * child views. inflate creates the tree from the layout and bind casts the root, so a root that is
 * not a LinearLayout throws ClassCastException.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.wallpaper.R;

public final class WallpaperCustomSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WallpaperCustomSwitchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperCustomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperCustomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_custom_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperCustomSwitchBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, and casting null would succeed, so
    // without this check bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WallpaperCustomSwitchBinding((LinearLayout) rootView);
  }
}
