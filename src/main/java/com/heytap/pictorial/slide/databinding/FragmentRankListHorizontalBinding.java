/*
 * Binds the horizontal rank list layout, whose root is a state layout holding a recycler view.
 * bind looks up the single child, then reuses the root object itself as the stateLayout field, so
 * getRoot and stateLayout return the same instance.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.slide.R;

public final class FragmentRankListHorizontalBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rankListRecyclerView;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentRankListHorizontalBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rankListRecyclerView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rankListRecyclerView = rankListRecyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_rank_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListHorizontalBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: a null result throws right away with the
    // id's resource name.
    int id = R.id.rank_list_recycler_view;
    RecyclerView rankListRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (rankListRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done for this field; the root is both the container and stateLayout, and the
    // cast throws if the layout's root has another class.
    StateLayout stateLayout = (StateLayout)rootView;

    return new FragmentRankListHorizontalBinding((StateLayout) rootView, rankListRecyclerView,
        stateLayout);
  }
}
