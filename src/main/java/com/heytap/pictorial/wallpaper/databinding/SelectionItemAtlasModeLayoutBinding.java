/*
 * Binds the atlas-mode selection item layout, whose root is a LinearLayoutCompat holding one
 * ChildRecyclerView. Both inflate methods end in bind, and callers with an already inflated root
 * can call bind directly. Either way the binding keeps references that never change afterwards.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ChildRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemAtlasModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChildRecyclerView atlasWallpaperList;

  @NonNull
  public final LinearLayoutCompat container;

  private SelectionItemAtlasModeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChildRecyclerView atlasWallpaperList, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.atlasWallpaperList = atlasWallpaperList;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemAtlasModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemAtlasModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since the third argument is false; parent only supplies
    // layout parameters. Attaching happens below through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.selection_item_atlas_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemAtlasModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, it names the missing view; the code
    // after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.atlas_wallpaper_list;
      ChildRecyclerView atlasWallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (atlasWallpaperList == null) {
        break missingId;
      }

      // container is the root itself, so a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new SelectionItemAtlasModeLayoutBinding((LinearLayoutCompat) rootView,
          atlasWallpaperList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
