/*
 * Implements ViewBinding around a CoordinatorLayout root. getRoot hands back the rootView field as
 * it is, with no other view fields kept.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
