/*
 * Exposes the dropdown item's root, a ColorCheckedTextView, through the ViewBinding getRoot
 * contract; the item is that one view.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.ui.view.ColorCheckedTextView;

public final class ColorSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private ColorCheckedTextView root;

  @Override
  @NonNull
  public ColorCheckedTextView getRoot() {
    return root;
  }
}
