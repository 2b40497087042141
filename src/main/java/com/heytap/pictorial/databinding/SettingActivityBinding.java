/*
 * Holds a CoordinatorLayout root and returns it from getRoot; this binding keeps no fields for
 * child views.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
