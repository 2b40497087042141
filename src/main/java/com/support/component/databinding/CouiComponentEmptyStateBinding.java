/*
 * View binding with a LinearLayout root; getRoot returns the private rootView field directly, with
 * no inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_empty_state
 */
public final class CouiComponentEmptyStateBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
