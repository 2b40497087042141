/*
 * View binding with a LinearLayout root: getRoot simply returns the stored rootView field as held,
 * performing no inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_statement_with_protocol_fixed
 */
public final class CouiComponentStatementWithProtocolFixedBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
