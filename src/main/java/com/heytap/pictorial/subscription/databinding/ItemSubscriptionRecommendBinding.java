/*
 * Binds the recommended subscription card layout: a rounded frame root with a subscribe button, a
 * colour background and gradient, a cover image, and title and content text. inflate builds the
 * tree and passes it to bind, which checks all six children in declaration order before
 * constructing the binding. One missing child stops the lookups and raises an exception naming
 * that child's resource id, so a partly bound instance is never returned.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionRecommendBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Declared as a TextView, so the lookup succeeds for any TextView subclass carrying this id, a
   * Button included.
   */
  @NonNull
  public final TextView btnSubscription;

  @NonNull
  public final ImageView ivColorBg;

  @NonNull
  public final ImageView ivColorGradient;

  @NonNull
  public final ImageView ivSubscriptionCover;

  @NonNull
  public final TextView tvSubscriptionContent;

  @NonNull
  public final TextView tvSubscriptionTitle;

  private ItemSubscriptionRecommendBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView btnSubscription, @NonNull ImageView ivColorBg,
      @NonNull ImageView ivColorGradient, @NonNull ImageView ivSubscriptionCover,
      @NonNull TextView tvSubscriptionContent, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.ivColorBg = ivColorBg;
    this.ivColorGradient = ivColorGradient;
    this.ivSubscriptionCover = ivSubscriptionCover;
    this.tvSubscriptionContent = tvSubscriptionContent;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_subscription_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The order below fixes which id is reported when several are missing: the button is checked
    // first, so a layout missing both the button and the title reports the button.
    missingId: {
      id = R.id.btn_subscription;
      TextView btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.iv_color_bg;
      ImageView ivColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.iv_color_gradient;
      ImageView ivColorGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivColorGradient == null) {
        break missingId;
      }

      id = R.id.iv_subscription_cover;
      ImageView ivSubscriptionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionCover == null) {
        break missingId;
      }

      id = R.id.tv_subscription_content;
      TextView tvSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // All six references are non-null here. The root is cast to the rounded frame type, which
      // throws ClassCastException if the layout's root is a different class.
      return new ItemSubscriptionRecommendBinding((RoundFrameLayout) rootView, btnSubscription,
          ivColorBg, ivColorGradient, ivSubscriptionCover, tvSubscriptionContent,
          tvSubscriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
