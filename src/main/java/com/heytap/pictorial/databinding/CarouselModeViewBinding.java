/*
 * Implements ViewBinding whose root is a CarouselModeView. getRoot returns the rootView field as
 * stored, with no child views bound.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.views.CarouselModeView;

public final class CarouselModeViewBinding implements ViewBinding {
  @NonNull
  private CarouselModeView rootView;

  @Override
  @NonNull
  public CarouselModeView getRoot() {
    return rootView;
  }
}
