/*
 * View binding with a LinearLayout root: getRoot returns the stored rootView field directly, doing
 * no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_instruction_anim
 */
public final class CouiComponentCardInstructionAnimBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
