/*
 * View binding whose root is a RoundFrameLayout; getRoot returns the private rootView field as
 * stored, with no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.poplist.RoundFrameLayout;

/**
 * A view binding class for the layout R.layout.coui_input_popup_list_window_layout
 */
public final class CouiInputPopupListWindowLayoutBinding implements ViewBinding {
  @NonNull
  private RoundFrameLayout rootView;

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }
}
