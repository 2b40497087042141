/*
 * View binding exposing a ConstraintLayout root: getRoot hands back the stored rootView field
 * directly, performing no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_instruction_preference
 */
public final class CouiComponentCardInstructionPreferenceBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
