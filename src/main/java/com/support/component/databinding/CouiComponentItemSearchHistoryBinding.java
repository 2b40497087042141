/*
 * View binding whose root is a COUIChip; getRoot returns the private rootView field as stored,
 * doing no inflation, lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.chip.COUIChip;

/**
 * A view binding class for the layout R.layout.coui_component_item_search_history
 */
public final class CouiComponentItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private COUIChip rootView;

  @Override
  @NonNull
  public COUIChip getRoot() {
    return rootView;
  }
}
