/*
 * View binding whose root is a COUICardListSelectedItemLayout; getRoot returns that field with the
 * narrower type, so callers need no cast.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;

public final class LayoutPreferenceBottomBinding implements ViewBinding {
  @NonNull
  private COUICardListSelectedItemLayout rootView;

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }
}
