/*
 * View binding with a LinearLayout root for the small landscape layout: getRoot returns the stored
 * rootView field directly, with no inflation or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout
 * R.layout.coui_component_full_page_statement_with_protocol_small_land
 */
public final class CouiComponentFullPageStatementWithProtocolSmallLandBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
