/*
 * Implements ViewBinding with a ConstraintLayout root. getRoot returns the rootView field
 * unchanged, and the class binds no child views.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBrowsingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
