/*
 * Wraps the recycleview test layout, exposing its LinearLayout root and the single RecyclerView
 * found by id. Both inflate overloads end in bind, which throws NullPointerException naming the
 * resource when the RecyclerView is missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

/** Binding for ActivityRecycleviewTestBinding. */
public final class ActivityRecycleviewTestBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView recycleViewLayout;

  private ActivityRecycleviewTestBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView recycleViewLayout) {
    this.rootView = rootView;
    this.recycleViewLayout = recycleViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityRecycleviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityRecycleviewTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward only on request; passing true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_recycleview_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static ActivityRecycleviewTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the missing view.
    missingId:
    {
      id = R.id.recycle_view_layout;
      RecyclerView recycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLayout == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityRecycleviewTestBinding((LinearLayout) rootView, recycleViewLayout);
    }
    // Converts the id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
