/*
 * View binding whose root is a ConstraintLayout; getRoot returns the private rootView field
 * unchanged, performing no inflation, view lookup or null check.
 */
package com.support.component.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout R.layout.coui_input_lock_screen_pwd_view
 */
public final class CouiInputLockScreenPwdViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
