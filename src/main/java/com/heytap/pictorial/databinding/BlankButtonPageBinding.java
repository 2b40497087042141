/*
 * Implements ViewBinding whose root is a BlankButtonPage view. getRoot returns the rootView field
 * unchanged, and no children are bound.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nearme.pictorialview.views.BlankButtonPage;

public final class BlankButtonPageBinding implements ViewBinding {
  @NonNull
  private BlankButtonPage rootView;

  @Override
  @NonNull
  public BlankButtonPage getRoot() {
    return rootView;
  }
}
