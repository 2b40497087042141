/*
 * Implements ViewBinding whose root is a CarouselTopTipsView. getRoot returns the rootView field
 * unchanged, and no other views are held by this class.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.views.CarouselTopTipsView;

public final class CarouselTopTipsViewBinding implements ViewBinding {
  @NonNull
  private CarouselTopTipsView rootView;

  @Override
  @NonNull
  public CarouselTopTipsView getRoot() {
    return rootView;
  }
}
