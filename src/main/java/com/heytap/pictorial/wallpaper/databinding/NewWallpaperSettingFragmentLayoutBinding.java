/*
 * Holds the inflated new wallpaper setting fragment layout, whose root is a ConstraintLayout,
 * together with its one required child, a ParentRecyclerView found by id. The single-argument
 * inflate passes no parent and does not attach. The three-argument form inflates and, if asked,
 * adds the view itself. Both finish in bind, which reports an absent recycler view as a
 * NullPointerException carrying the id's resource name.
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

public final class NewWallpaperSettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  private NewWallpaperSettingFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static NewWallpaperSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWallpaperSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the explicit addView attaches the view, while a non-null
    // parent still supplies the layout params. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.new_wallpaper_setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWallpaperSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = (ParentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new NewWallpaperSettingFragmentLayoutBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
