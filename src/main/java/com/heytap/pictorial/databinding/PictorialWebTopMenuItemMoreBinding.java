/*
 * View binding whose single field is a FrameLayout root, which getRoot returns with its specific
 * type.
 */
package com.heytap.pictorial.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PictorialWebTopMenuItemMoreBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
