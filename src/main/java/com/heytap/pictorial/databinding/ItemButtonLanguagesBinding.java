/*
 * View binding whose only field is a LinearLayout rootView, which getRoot returns; no child views
 * are exposed.
 */
package com.heytap.pictorial.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemButtonLanguagesBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
