/*
 * Binds a section whose root is a COUICardListSelectedItemLayout holding a LinearLayoutCompat
 * container and a ChildRecyclerView list. inflate builds wall_paper_main_type_atlas_layout and
 * passes it to bind. bind requires both children and then casts the root before constructing the
 * binding.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ChildRecyclerView;

public final class WallPaperMainTypeAtlasLayoutBinding implements ViewBinding {
  /**
   * getRoot narrows its return type to this class, so callers get the card-list layout without
   * casting.
   */
  @NonNull
  private final COUICardListSelectedItemLayout rootView;

  @NonNull
  public final ChildRecyclerView atlasWallpaperList;

  @NonNull
  public final LinearLayoutCompat container;

  private WallPaperMainTypeAtlasLayoutBinding(@NonNull COUICardListSelectedItemLayout rootView,
      @NonNull ChildRecyclerView atlasWallpaperList, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.atlasWallpaperList = atlasWallpaperList;
    this.container = container;
  }

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperMainTypeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperMainTypeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.wall_paper_main_type_atlas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperMainTypeAtlasLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The list is checked before container, so if both are absent only atlas_wallpaper_list is
      // named in the exception.
      id = R.id.atlas_wallpaper_list;
      ChildRecyclerView atlasWallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (atlasWallpaperList == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here even after both children were
      // found.
      return new WallPaperMainTypeAtlasLayoutBinding((COUICardListSelectedItemLayout) rootView,
          atlasWallpaperList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
