/*
 * Binds a layout whose root is itself the title TextView. bind casts the given view and stores it
 * as both the root and tvTitle, so the two fields always refer to the same object.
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

public final class ItemSubscriptionRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Setting text through this field changes the root view, since both are the same instance.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemSubscriptionRecommendTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRecommendTitleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no child lookup would otherwise catch it. A root that is
    // not a TextView fails at the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    TextView tvTitle = (TextView) rootView;

    return new ItemSubscriptionRecommendTitleBinding((TextView) rootView, tvTitle);
  }
}
