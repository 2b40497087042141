/*
 * Binds the item_subscription_manager_header layout: a ConstraintLayout root holding two views of
 * the imported round image view type and one TextView. Both inflate overloads end in bind, which
 * resolves the three children in field order. bind returns the binding only when all three are
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionManagerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView ivSubscriptionIcon;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * Declared with the same image view type as ivSubscriptionIcon, so a view of another class under
   * view_new_tag would not fit this field.
   */
  @NonNull
  public final COUIRoundImageView viewNewTag;

  private ItemSubscriptionManagerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView ivSubscriptionIcon, @NonNull TextView tvSubscriptionTitle,
      @NonNull COUIRoundImageView viewNewTag) {
    this.rootView = rootView;
    this.ivSubscriptionIcon = ivSubscriptionIcon;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.viewNewTag = viewNewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_subscription_manager_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionManagerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_subscription_icon;
      COUIRoundImageView ivSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionIcon == null) {
        break missingId;
      }

      // FragmentSubscriptionPastBinding also looks up tv_subscription_title, but each bind
      // searches only its own root, so the two lookups do not collide.
      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.view_new_tag;
      COUIRoundImageView viewNewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewNewTag == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemSubscriptionManagerHeaderBinding((ConstraintLayout) rootView,
          ivSubscriptionIcon, tvSubscriptionTitle, viewNewTag);
    }
    // Reached only through a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
