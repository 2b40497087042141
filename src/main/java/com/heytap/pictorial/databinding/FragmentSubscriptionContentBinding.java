/*
 * Implements ViewBinding for the subscription content layout, with getRoot returning its only
 * RelativeLayout field.
 */
package com.heytap.pictorial.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionContentBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
