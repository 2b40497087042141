/*
 * View binding whose root is a ConstraintLayout; getRoot returns the private rootView field
 * unchanged, with no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_statement_list_item
 */
public final class CouiComponentStatementListItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
