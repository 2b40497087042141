/*
 * View binding with a ConstraintLayout root: getRoot returns the stored rootView field exactly as
 * held, performing no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout
 * R.layout.coui_component_scan_fullscreen_rotate_container
 */
public final class CouiComponentScanFullscreenRotateContainerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
