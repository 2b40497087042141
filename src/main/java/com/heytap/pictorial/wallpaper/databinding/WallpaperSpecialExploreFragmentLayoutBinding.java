/*
 * Wraps the explore fragment layout, a ConstraintLayout holding one ParentRecyclerView for
 * atlases. Both inflate overloads inflate the layout and pass it to bind, which finds the recycler
 * view by id. If that view is absent, bind throws a NullPointerException naming the id's resource.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;

public final class WallpaperSpecialExploreFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView atlasRecyclerView;

  /**
   * Reached only from bind after the lookup succeeds, so atlasRecyclerView is never null.
   */
  private WallpaperSpecialExploreFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentRecyclerView atlasRecyclerView) {
    this.rootView = rootView;
    this.atlasRecyclerView = atlasRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSpecialExploreFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSpecialExploreFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added with addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_special_explore_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSpecialExploreFragmentLayoutBinding bind(@NonNull View rootView) {
    // The lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.atlas_recycler_view;
      ParentRecyclerView atlasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atlasRecyclerView == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or this cast throws a ClassCastException instead
      // of the missing-view error.
      return new WallpaperSpecialExploreFragmentLayoutBinding((ConstraintLayout) rootView,
          atlasRecyclerView);
    }
    // With one lookup, id can only be R.id.atlas_recycler_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
