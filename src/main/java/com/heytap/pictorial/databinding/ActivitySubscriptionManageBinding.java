/*
 * Implements ViewBinding with a RelativeLayout root. getRoot returns the rootView field as stored,
 * and no child views are bound.
 */
package com.heytap.pictorial.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptionManageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
