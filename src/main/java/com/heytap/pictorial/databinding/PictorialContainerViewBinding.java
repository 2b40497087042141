/*
 * Wraps a PictorialContainerView root and returns it from getRoot typed as such, the only method
 * ViewBinding asks for.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nearme.pictorialview.views.PictorialContainerView;

public final class PictorialContainerViewBinding implements ViewBinding {
  @NonNull
  private PictorialContainerView rootView;

  @Override
  @NonNull
  public PictorialContainerView getRoot() {
    return rootView;
  }
}
