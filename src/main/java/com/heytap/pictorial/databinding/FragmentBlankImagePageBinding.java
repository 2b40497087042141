/*
 * Returns this blank page's root as a typed FrameLayout through ViewBinding's getRoot, and exposes
 * nothing else.
 */
package com.heytap.pictorial.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBlankImagePageBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
