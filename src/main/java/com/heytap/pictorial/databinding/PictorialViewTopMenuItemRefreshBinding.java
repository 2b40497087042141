/*
 * Holds just a FrameLayout root and hands it back from getRoot; there are no fields for child
 * views.
 */
package com.heytap.pictorial.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PictorialViewTopMenuItemRefreshBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
