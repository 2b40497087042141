/*
 * Holds the inflated atlas fragment layout: a ConstraintLayout root with one required
 * ParentRecyclerView. Both inflate overloads create the view unattached, optionally add it to the
 * parent, and pass the root to bind. bind finds the list by id and builds the holder, or throws if
 * the list is absent.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWallpaperAtlasFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView atlasRecyclerView;

  private AddWallpaperAtlasFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AddWallpaperAtlasFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperAtlasFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, not the parent. When attachToParent is true,
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.add_wallpaper_atlas_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperAtlasFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.atlas_recyclerView;
      ParentRecyclerView atlasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atlasRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new AddWallpaperAtlasFragmentLayoutBinding((ConstraintLayout) rootView,
          atlasRecyclerView);
    }
    // Turns the numeric id into its resource name, which ends in id/atlas_recyclerView, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
