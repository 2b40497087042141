/*
 * Binds the item_subscription_my_no_data layout, which has no children that need lookup, so the
 * binding holds only its LinearLayout root. inflate builds the tree and bind wraps the root after
 * a null check.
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

public final class ItemSubscriptionMyNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubscriptionMyNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionMyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionMyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_subscription_my_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionMyNoDataBinding bind(@NonNull View rootView) {
    // With no child lookups, this is bind's only validation: a null root fails here with the
    // message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    return new ItemSubscriptionMyNoDataBinding((LinearLayout) rootView);
  }
}
