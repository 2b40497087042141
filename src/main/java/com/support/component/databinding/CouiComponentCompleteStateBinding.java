package com.support.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_complete_state
 */
public final class CouiComponentCompleteStateBinding implements ViewBinding {
  /**
   * Typed as a plain View, so callers get no narrower type for the root than View.
   */
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
