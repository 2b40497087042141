/*
 * Implements ViewBinding with a LinearLayout root. getRoot returns the rootView field as stored,
 * and no child views are bound.
 */
package com.heytap.pictorial.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddCarouseWallpapersBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
