/*
 * Binds the item_subscription_nodata layout, whose root is itself a TextView, so there are no
 * children to look up. inflate builds the view and bind wraps it after a null check.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionNodataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSubscriptionNodataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the TextView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNodataBinding bind(@NonNull View rootView) {
    // The only validation bind performs: a null root throws a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a TextView.
    return new ItemSubscriptionNodataBinding((TextView) rootView);
  }
}
