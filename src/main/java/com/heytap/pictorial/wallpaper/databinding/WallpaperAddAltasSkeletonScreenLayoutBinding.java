/*
 * Binds the wallpaper_add_altas_skeleton_screen_layout layout, whose root is a
 * COUICardListSelectedItemLayout holding one GridLayout child. inflate creates the tree and passes
 * it to bind. bind needs only grid_layout, so it either returns a binding with both views set or
 * throws naming that id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperAddAltasSkeletonScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final COUICardListSelectedItemLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  private WallpaperAddAltasSkeletonScreenLayoutBinding(
      @NonNull COUICardListSelectedItemLayout rootView, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperAddAltasSkeletonScreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperAddAltasSkeletonScreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, while passing parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.wallpaper_add_altas_skeleton_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperAddAltasSkeletonScreenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so its name can be reported.
    int id;
    missingId: {
      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // it. A root of another type throws ClassCastException here.
      return new WallpaperAddAltasSkeletonScreenLayoutBinding((COUICardListSelectedItemLayout) rootView,
          gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
