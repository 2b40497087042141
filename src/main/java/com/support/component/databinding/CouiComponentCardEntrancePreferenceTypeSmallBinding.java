/*
 * View binding exposing a LinearLayout root; getRoot returns the private rootView field unchanged,
 * performing no inflation, lookup or null check at all.
 */
package com.support.component.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_entrance_preference_type_small
 */
public final class CouiComponentCardEntrancePreferenceTypeSmallBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
