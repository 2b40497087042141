/*
 * Implements ViewBinding for the carousel guide layout, with getRoot returning the
 * ConstraintLayout held in its only field.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPictorialCarouselGuideBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
