/*
 * View binding that exposes a LinearLayout root: getRoot hands back the stored rootView field
 * directly, with no inflation, lookup or null check.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_button_preference
 */
public final class CouiComponentCardButtonPreferenceBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
