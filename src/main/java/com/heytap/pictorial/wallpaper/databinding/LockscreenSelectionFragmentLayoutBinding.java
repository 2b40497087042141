/*
 * Wraps the inflated lockscreen selection fragment layout, whose root is a ConstraintLayout, and
 * keeps a typed reference to its one required child, a ParentRecyclerView. Both inflate overloads
 * inflate the layout and then hand the view to bind, and bind can also be called directly on an
 * already inflated view. bind looks the recycler view up by id and, if it is absent, throws a
 * NullPointerException carrying that id's resource name.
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

public final class LockscreenSelectionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  private LockscreenSelectionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LockscreenSelectionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenSelectionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the view is attached only by the explicit addView below.
    // A non-null parent still supplies the layout params. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lockscreen_selection_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenSelectionFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = (ParentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      return new LockscreenSelectionFragmentLayoutBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
