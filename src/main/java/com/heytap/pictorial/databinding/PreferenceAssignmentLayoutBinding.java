/*
 * View binding whose root is a COUICardListSelectedItemLayout, returned by getRoot with that type;
 * it stores no other view references.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;

public final class PreferenceAssignmentLayoutBinding implements ViewBinding {
  @NonNull
  private COUICardListSelectedItemLayout rootView;

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }
}
