/*
 * Wraps the wallpaper_edit_manager_fragment layout, a FrameLayout root holding an
 * InnerColorRecyclerView and a LargeStateLayout. inflate builds the tree, and bind looks up both
 * children by id, throwing a NullPointerException that names the first missing one. The holder is
 * constructed only when both are present, so its fields are never null.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperEditManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InnerColorRecyclerView imageRecycleView;

  @NonNull
  public final LargeStateLayout stateLayout;

  private WallpaperEditManagerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull InnerColorRecyclerView imageRecycleView, @NonNull LargeStateLayout stateLayout) {
    this.rootView = rootView;
    this.imageRecycleView = imageRecycleView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperEditManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperEditManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root;
    // the one-argument inflate passes null, so its root gets no parent-derived parameters.
    View root = inflater.inflate(R.layout.wallpaper_edit_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperEditManagerFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Example: a tree with image_recycle_view but no state_layout breaks out with id equal to
    // R.id.state_layout, so the message names state_layout.
    missingId: {
      id = R.id.image_recycle_view;
      InnerColorRecyclerView imageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycleView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LargeStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The FrameLayout cast applies only to the root; a different root type throws
      // ClassCastException instead of the missing-id error.
      return new WallpaperEditManagerFragmentBinding((FrameLayout) rootView, imageRecycleView,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
