/*
 * View binding whose root is a LinearLayout; getRoot returns the private rootView field exactly as
 * stored, performing no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_full_page_statement_with_protocol
 */
public final class CouiComponentFullPageStatementWithProtocolBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
