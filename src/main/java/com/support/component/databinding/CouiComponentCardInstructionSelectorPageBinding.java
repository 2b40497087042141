/*
 * View binding whose root is a ConstraintLayout: getRoot returns the stored rootView field
 * unchanged, without any inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_instruction_selector_page
 */
public final class CouiComponentCardInstructionSelectorPageBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
