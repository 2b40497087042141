/*
 * Inflates a header layout with a ConstraintLayout root and resolves five required descendants: a
 * nested ConstraintLayout, a TextView and three views of library or app-specific types. inflate
 * passes the tree to bind, which checks each id in order and builds the holder only when all five
 * are found, so callers can use every field without null checks.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.manager.SubscriptionManagerHeaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubscriptionManagerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMySubscription;

  @NonNull
  public final COUIRoundImageView ivSubscriptionIcon;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final COUIHintRedDot viewNewTag;

  @NonNull
  public final SubscriptionManagerHeaderView viewSubscriptionManagerHeader;

  private LayoutSubscriptionManagerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMySubscription, @NonNull COUIRoundImageView ivSubscriptionIcon,
      @NonNull TextView tvSubscriptionTitle, @NonNull COUIHintRedDot viewNewTag,
      @NonNull SubscriptionManagerHeaderView viewSubscriptionManagerHeader) {
    this.rootView = rootView;
    this.clMySubscription = clMySubscription;
    this.ivSubscriptionIcon = ivSubscriptionIcon;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.viewNewTag = viewNewTag;
    this.viewSubscriptionManagerHeader = viewSubscriptionManagerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be turned into layout params, so they
    // only take effect once a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_manager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionManagerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in field order, and the first null result breaks out with id still set to
      // that view. For example, a layout lacking view_new_tag reports view_new_tag even if
      // view_subscription_manager_header is also absent.
      id = R.id.cl_my_subscription;
      ConstraintLayout clMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (clMySubscription == null) {
        break missingId;
      }

      id = R.id.iv_subscription_icon;
      COUIRoundImageView ivSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.view_new_tag;
      COUIHintRedDot viewNewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewNewTag == null) {
        break missingId;
      }

      id = R.id.view_subscription_manager_header;
      // The lookup is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException instead of returning null.
      SubscriptionManagerHeaderView viewSubscriptionManagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionManagerHeader == null) {
        break missingId;
      }

      return new LayoutSubscriptionManagerHeaderBinding((ConstraintLayout) rootView,
          clMySubscription, ivSubscriptionIcon, tvSubscriptionTitle, viewNewTag,
          viewSubscriptionManagerHeader);
    }
    // Runs only after a break; the message carries the package-qualified resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
