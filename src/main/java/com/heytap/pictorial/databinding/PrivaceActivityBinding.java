/*
 * View binding whose root is a CoordinatorLayout, returned from getRoot with that type; no child
 * views are exposed.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class PrivaceActivityBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
