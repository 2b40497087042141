/*
 * Returns this dialog item's root as a typed ConstraintLayout through ViewBinding's getRoot, and
 * exposes nothing else.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTurnOffOtherItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
