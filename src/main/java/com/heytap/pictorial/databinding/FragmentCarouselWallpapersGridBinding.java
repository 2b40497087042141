/*
 * Returns the wallpaper grid fragment's root as a typed CoordinatorLayout through ViewBinding's
 * getRoot, with no other view references.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCarouselWallpapersGridBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout root;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
