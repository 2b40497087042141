/*
 * Holds the tab holder layout: a FrameLayout root with one required ChildRecyclerView. inflate
 * creates the view unattached, optionally adds it to the parent, and calls bind. bind looks the
 * list up by id and either builds the holder or throws with the missing id's name.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ChildRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWallpaperTabHolerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildRecyclerView wallpaperTabList;

  private AddWallpaperTabHolerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChildRecyclerView wallpaperTabList) {
    this.rootView = rootView;
    this.wallpaperTabList = wallpaperTabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperTabHolerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperTabHolerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.add_wallpaper_tab_holer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperTabHolerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is bound in the tab fragment layout as InnerColorRecyclerView; lookups run
      // within this root only, so here the view is typed as ChildRecyclerView.
      id = R.id.wallpaper_tab_list;
      ChildRecyclerView wallpaperTabList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTabList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type fails the cast.
      return new AddWallpaperTabHolerLayoutBinding((FrameLayout) rootView, wallpaperTabList);
    }
    // Resolves the missing id to its resource name, giving wallpaper_tab_list in the message, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
