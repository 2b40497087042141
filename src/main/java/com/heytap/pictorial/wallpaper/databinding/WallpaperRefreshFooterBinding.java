/*
 * Wraps the refresh-footer layout, whose root is itself a Space, so rootView and footerRoot refer
 * to the same object.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.wallpaper.R;

public final class WallpaperRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space footerRoot;

  private WallpaperRefreshFooterBinding(@NonNull Space rootView, @NonNull Space footerRoot) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attachment, when requested, happens
    // through the explicit addView.
    View root = inflater.inflate(R.layout.wallpaper_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperRefreshFooterBinding bind(@NonNull View rootView) {
    // The layout has no child views to search, so the only check is that a view was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed is not a Space.
    Space footerRoot = (Space) rootView;

    return new WallpaperRefreshFooterBinding((Space) rootView, footerRoot);
  }
}
