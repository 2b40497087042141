/*
 * Binds the wallpaper_browse_activity layout, whose root is a FragmentContainerView, and exposes
 * that same view as fragmentContainer. inflate creates it and delegates to bind. bind does no id
 * lookup: it rejects a null root and casts.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.wallpaper.R;

public final class WallpaperBrowseActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private WallpaperBrowseActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperBrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperBrowseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FragmentContainerView itself is returned for bind, while
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.wallpaper_browse_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperBrowseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and the private rootView hold the same view, so getRoot() and
    // fragmentContainer give the same object. A root that is not a FragmentContainerView throws
    // ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new WallpaperBrowseActivityBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
