/*
 * Inflates a layout whose root is a LinearLayout and wraps only that root. No child views are
 * bound, so bind needs no id lookups and cannot fail because a child is missing.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSubscriptionLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSubscriptionLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subscription_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null as the root, so a null argument is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new LayoutSubscriptionLoadingBinding((LinearLayout) rootView);
  }
}
