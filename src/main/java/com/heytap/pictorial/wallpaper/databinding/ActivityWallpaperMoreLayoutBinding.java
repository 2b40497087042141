/*
 * Collects the views of a screen layout into one typed holder: a title bar, a recycler list, a
 * bottom navigation bar, a check box and a rounded button. Callers inflate through either inflate
 * overload, which creates the tree and passes its root to bind. Bind looks up each of the five
 * children, stops at the first missing one and reports it by name. The holder stores references
 * only and never changes them after construction.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;

public final class ActivityWallpaperMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUINavigationView navigationTool;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CheckBox wallpaperCheck;

  @NonNull
  public final RoundCornerButton wallpaperEnterEdit;

  private ActivityWallpaperMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUINavigationView navigationTool, @NonNull ParentRecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull CheckBox wallpaperCheck,
      @NonNull RoundCornerButton wallpaperEnterEdit) {
    this.rootView = rootView;
    this.navigationTool = navigationTool;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.wallpaperCheck = wallpaperCheck;
    this.wallpaperEnterEdit = wallpaperEnterEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is kept out of the inflater call so that the returned view is always
    // this layout's root, which is what bind casts.
    View root = inflater.inflate(R.layout.activity_wallpaper_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // Lookups follow ID name order, from navigation_tool to wallpaper_enter_edit. If several views
    // are missing, only the first in this order appears in the message; a tree lacking both
    // title_bar and wallpaper_check reports title_bar.
    missingId: {
      id = R.id.navigation_tool;
      COUINavigationView navigationTool = ViewBindings.findChildViewById(rootView, id);
      if (navigationTool == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wallpaper_check;
      CheckBox wallpaperCheck = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCheck == null) {
        break missingId;
      }

      id = R.id.wallpaper_enter_edit;
      RoundCornerButton wallpaperEnterEdit = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperEnterEdit == null) {
        break missingId;
      }

      // Reachable only after all five lookups return non-null views. A root of any type other than
      // ConstraintLayout fails the cast with a ClassCastException.
      return new ActivityWallpaperMoreLayoutBinding((ConstraintLayout) rootView, navigationTool,
          recyclerView, titleBar, wallpaperCheck, wallpaperEnterEdit);
    }
    // id still holds the ID of the lookup that failed, because each break leaves before the next
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
