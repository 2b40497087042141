/*
 * Binds a recommendation fragment laid out in a CoordinatorLayout that holds a ParentRecyclerView
 * and a StateLayout. bind casts the root for the coordinator field and looks up the two children
 * by id, throwing on the first one missing. The inflate overloads inflate the layout and delegate
 * to bind.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;

public final class FragmentShortcutRecommendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the private rootView; bind fills both fields from one root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentShortcutRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ParentRecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The coordinator is the root itself, so a root of another type throws ClassCastException
      // here before any id lookup.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // state_layout is checked only after recycler_view is found, so when both are missing the
      // message names recycler_view.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The first two arguments are the same root object.
      return new FragmentShortcutRecommendBinding((CoordinatorLayout) rootView, coordinator,
          recyclerView, stateLayout);
    }
    // id holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
