/*
 * Wraps the default special fragment layout: a ConstraintLayout that holds one ParentRecyclerView.
 * Both inflate overloads inflate the layout and pass it to bind. bind finds the recycler view by
 * id and throws with that id's resource name if the view is absent.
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

public final class WallpaperSpecialDefaultFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Called only from bind after the lookup succeeds, so recyclerView is never null.
   */
  private WallpaperSpecialDefaultFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSpecialDefaultFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSpecialDefaultFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only applies its layout params. addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_special_default_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSpecialDefaultFragmentLayoutBinding bind(@NonNull View rootView) {
    // The lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new WallpaperSpecialDefaultFragmentLayoutBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    // With a single lookup, the error can only name R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
