/*
 * View binding whose root is a ConstraintLayout; getRoot returns the private rootView field
 * exactly as stored, with no inflation, lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_instruction_description_page
 */
public final class CouiComponentCardInstructionDescriptionPageBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
