/*
 * Holds the tab fragment layout: a CoordinatorLayout root with seven required views, covering the
 * photo entry, arrow, state layout, tab content frame, title, view pager and tab list. Both
 * inflate overloads create the view unattached, add it to a parent only when asked, and pass the
 * root to bind. bind resolves every view by id, one after another, and builds the holder only if
 * all seven exist. Otherwise it throws a NullPointerException naming the first id that could not
 * be found.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.garberex.appcompat.viewpager.COUIViewPager2;
import com.heytap.pictorial.common_ui.view.COUIStateLayout;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWallpaperTabFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final COUICardListSelectedItemLayout addWallpaperPhoto;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final COUIStateLayout stateLayout;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final COUIViewPager2 viewpager;

  @NonNull
  public final InnerColorRecyclerView wallpaperTabList;

  /**
   * Every argument comes from a successful lookup in bind, so no field is ever null after
   * construction.
   */
  private AddWallpaperTabFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull COUICardListSelectedItemLayout addWallpaperPhoto, @NonNull ImageView arrow,
      @NonNull COUIStateLayout stateLayout, @NonNull FrameLayout tabContent,
      @NonNull TextView title, @NonNull COUIViewPager2 viewpager,
      @NonNull InnerColorRecyclerView wallpaperTabList) {
    this.rootView = rootView;
    this.addWallpaperPhoto = addWallpaperPhoto;
    this.arrow = arrow;
    this.stateLayout = stateLayout;
    this.tabContent = tabContent;
    this.title = title;
    this.viewpager = viewpager;
    this.wallpaperTabList = wallpaperTabList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.add_wallpaper_tab_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperTabFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block, so the shared error path below
    // knows which id was missing.
    missingId: {
      id = R.id.add_wallpaper_photo;
      // findChildViewById searches the descendants of rootView and returns them typed by the
      // receiving variable, so a view of another type would fail with ClassCastException.
      COUICardListSelectedItemLayout addWallpaperPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addWallpaperPhoto == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.state_layout;
      COUIStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      // Checks run in a fixed order; if both title and viewpager are missing, the error names
      // title, since it is checked first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      COUIViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wallpaper_tab_list;
      InnerColorRecyclerView wallpaperTabList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTabList == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws.
      return new AddWallpaperTabFragmentLayoutBinding((CoordinatorLayout) rootView, addWallpaperPhoto,
          arrow, stateLayout, tabContent, title, viewpager, wallpaperTabList);
    }
    // Converts the last id tried, which is the one that failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
