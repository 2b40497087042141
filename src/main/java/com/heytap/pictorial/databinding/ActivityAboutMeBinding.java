/*
 * Implements ViewBinding with a CoordinatorLayout root. getRoot returns the rootView field
 * unchanged, and the class holds no child view references.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
