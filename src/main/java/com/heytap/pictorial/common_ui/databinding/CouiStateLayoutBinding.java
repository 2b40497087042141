/*
 * Binds the coui_state_layout layout, whose root is itself a StateLayout. inflate builds the tree
 * and passes the root to bind, which checks it for null and casts it. No child is looked up, so
 * the private root and couiEmptyView are one and the same object.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.StateLayout;

public final class CouiStateLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final StateLayout couiEmptyView;

  private CouiStateLayoutBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout couiEmptyView) {
    this.rootView = rootView;
    this.couiEmptyView = couiEmptyView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coui_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiStateLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast. A non-null root that is
    // not a StateLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StateLayout stateLayout = (StateLayout) rootView;

    return new CouiStateLayoutBinding((StateLayout) rootView, stateLayout);
  }
}
