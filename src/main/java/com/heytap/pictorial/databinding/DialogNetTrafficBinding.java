/*
 * Exposes the dialog layout's root as a typed LinearLayout through the ViewBinding getRoot method,
 * with no child views.
 */
package com.heytap.pictorial.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNetTrafficBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
