/*
 * Implements ViewBinding for the pictorial item layout, with getRoot returning the
 * ConstraintLayout held in its only field.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPictorialItemViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
