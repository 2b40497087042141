/*
 * View binding whose root is a RelativeLayout; getRoot simply returns the rootView field as
 * stored, without inflating or checking it.
 */
package com.support.component.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_component_card_entrance_preference_type_large
 */
public final class CouiComponentCardEntrancePreferenceTypeLargeBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
