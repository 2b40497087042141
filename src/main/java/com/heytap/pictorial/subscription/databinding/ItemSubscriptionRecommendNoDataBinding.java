/*
 * Binds the recommendation no-data layout, which has no child views with ids, so the binding holds
 * only its linear layout root. bind does nothing beyond checking the root for null and casting it.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionRecommendNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubscriptionRecommendNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionRecommendNoDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRecommendNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_recommend_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRecommendNoDataBinding bind(@NonNull View rootView) {
    // No child lookup exists here that could fail, so this explicit check is the only source of
    // the NullPointerException, and its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubscriptionRecommendNoDataBinding((LinearLayout) rootView);
  }
}
