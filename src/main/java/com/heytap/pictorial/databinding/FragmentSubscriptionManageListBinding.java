/*
 * Implements ViewBinding for the subscription management list, with getRoot returning its only
 * LinearLayout field.
 */
package com.heytap.pictorial.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionManageListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
