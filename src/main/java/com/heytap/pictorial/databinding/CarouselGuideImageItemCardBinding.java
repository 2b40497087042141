/*
 * Implements ViewBinding whose root is a MaterialCardView. getRoot returns the rootView field
 * unchanged, and the class binds no child views.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CarouselGuideImageItemCardBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
