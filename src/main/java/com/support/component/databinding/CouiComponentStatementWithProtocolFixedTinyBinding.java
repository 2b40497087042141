/*
 * View binding whose root is a LinearLayout; getRoot hands back the private rootView field
 * directly, doing no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_statement_with_protocol_fixed_tiny
 */
public final class CouiComponentStatementWithProtocolFixedTinyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
