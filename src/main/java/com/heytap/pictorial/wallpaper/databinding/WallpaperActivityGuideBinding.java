/*
 * Exposes the LinearLayout root of the wallpaper_activity_guide layout together with its
 * FragmentContainerView and TitleBar children. The inflate overloads create the tree and delegate
 * to bind. bind finds activity_container first and title_bar second, and throws naming whichever
 * is missing first, so a returned binding never holds a null view.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView activityContainer;

  @NonNull
  public final TitleBar titleBar;

  private WallpaperActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView activityContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the next step, so inflate
    // returns the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.wallpaper_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so its name can be reported.
    int id;
    missingId: {
      id = R.id.activity_container;
      FragmentContainerView activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even when
      // both children were found.
      return new WallpaperActivityGuideBinding((LinearLayout) rootView, activityContainer, titleBar);
    }
    // If both ids are missing, only activity_container is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
