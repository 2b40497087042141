/*
 * View binding whose root is a LinearLayout; getRoot returns the private rootView field as stored,
 * without inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_scan_view_torch_tip
 */
public final class CouiComponentScanViewTorchTipBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
