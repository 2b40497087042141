/*
 * Binds a section whose root is a COUICardListSelectedItemLayout containing a LinearLayoutCompat
 * container and a ChildRecyclerView list. inflate builds wall_paper_main_type_built_in_layout and
 * hands the root to bind. bind resolves the list, then the container, and constructs the binding
 * only when both exist.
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

public final class WallPaperMainTypeBuiltInLayoutBinding implements ViewBinding {
  /**
   * Held as the card-list layout class, so getRoot returns it already typed and callers need no
   * cast.
   */
  @NonNull
  private final COUICardListSelectedItemLayout rootView;

  @NonNull
  public final ChildRecyclerView builtInWallpaperList;

  @NonNull
  public final LinearLayoutCompat container;

  private WallPaperMainTypeBuiltInLayoutBinding(@NonNull COUICardListSelectedItemLayout rootView,
      @NonNull ChildRecyclerView builtInWallpaperList, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.builtInWallpaperList = builtInWallpaperList;
    this.container = container;
  }

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperMainTypeBuiltInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperMainTypeBuiltInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned directly. The parent, if given, only
    // supplies layout parameters until addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.wall_paper_main_type_built_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperMainTypeBuiltInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports built_in_wallpaper_list rather than
      // container.
      id = R.id.built_in_wallpaper_list;
      ChildRecyclerView builtInWallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (builtInWallpaperList == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast comes last. A ViewGroup root of another class passes both lookups and then
      // fails here with ClassCastException.
      return new WallPaperMainTypeBuiltInLayoutBinding((COUICardListSelectedItemLayout) rootView,
          builtInWallpaperList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
