/*
 * Implements ViewBinding with a LinearLayout root. getRoot returns the rootView field unchanged,
 * with no other views held.
 */
package com.heytap.pictorial.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
