/*
 * Implements ViewBinding with a FrameLayout root. getRoot returns the rootView field directly, and
 * no child views are bound.
 */
package com.heytap.pictorial.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingMainBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
