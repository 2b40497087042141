/*
 * Implements ViewBinding with a ConstraintLayout root. getRoot returns the rootView field as
 * stored, and no child views are bound.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BrowsingContentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
