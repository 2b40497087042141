/*
 * Binds the item_subscription_manager_header_more layout: a ConstraintLayout root with two
 * ImageViews and one TextView. Both inflate overloads pass the inflated root to bind, which
 * resolves the three children in field order. bind builds the binding only when every child
 * exists, and otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionManagerHeaderMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubscriptionArrow;

  /**
   * Although its name begins like the image fields, the code types this field as a TextView, and
   * the lookup for it expects one.
   */
  @NonNull
  public final TextView ivSubscriptionArrowTextMore;

  @NonNull
  public final ImageView ivSubscriptionCircle;

  private ItemSubscriptionManagerHeaderMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscriptionArrow, @NonNull TextView ivSubscriptionArrowTextMore,
      @NonNull ImageView ivSubscriptionCircle) {
    this.rootView = rootView;
    this.ivSubscriptionArrow = ivSubscriptionArrow;
    this.ivSubscriptionArrowTextMore = ivSubscriptionArrowTextMore;
    this.ivSubscriptionCircle = ivSubscriptionCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; the addView below attaches, so a null
    // parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.item_subscription_manager_header_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is arrow, arrow text, then circle. If the arrow and circle are both missing,
      // only iv_subscription_arrow is reported.
      id = R.id.iv_subscription_arrow;
      ImageView ivSubscriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionArrow == null) {
        break missingId;
      }

      id = R.id.iv_subscription_arrow_text_more;
      TextView ivSubscriptionArrowTextMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionArrowTextMore == null) {
        break missingId;
      }

      id = R.id.iv_subscription_circle;
      ImageView ivSubscriptionCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionCircle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemSubscriptionManagerHeaderMoreBinding((ConstraintLayout) rootView,
          ivSubscriptionArrow, ivSubscriptionArrowTextMore, ivSubscriptionCircle);
    }
    // Only reachable through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
