/*
 * Binds the star placeholder item. inflate creates the layout, and bind resolves a default image
 * and two text views beneath its ConstraintLayout root, throwing if any of them is absent.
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

/**
 * Holds the placeholder row's root and its three child views; bind sets each one once.
 */
public final class ItemSubscriptionStarPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subscriptionStarPlaceholderDefaultImage;

  @NonNull
  public final TextView subscriptionStarPlaceholderSubtitle;

  @NonNull
  public final TextView subscriptionStarPlaceholderTitle;

  private ItemSubscriptionStarPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subscriptionStarPlaceholderDefaultImage,
      @NonNull TextView subscriptionStarPlaceholderSubtitle,
      @NonNull TextView subscriptionStarPlaceholderTitle) {
    this.rootView = rootView;
    this.subscriptionStarPlaceholderDefaultImage = subscriptionStarPlaceholderDefaultImage;
    this.subscriptionStarPlaceholderSubtitle = subscriptionStarPlaceholderSubtitle;
    this.subscriptionStarPlaceholderTitle = subscriptionStarPlaceholderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionStarPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result is detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionStarPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the placeholder's own root view, which bind
    // expects. Attaching happens separately, and only when asked for.
    View root = inflater.inflate(R.layout.item_subscription_star_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionStarPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id holding that view's ID. For example, a layout with only
    // the default image stops at the subtitle check and reports
    // subscription_star_placeholder_subtitle.
    missingId: {
      id = R.id.subscription_star_placeholder_default_image;
      ImageView subscriptionStarPlaceholderDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarPlaceholderDefaultImage == null) {
        break missingId;
      }

      id = R.id.subscription_star_placeholder_subtitle;
      TextView subscriptionStarPlaceholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarPlaceholderSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_star_placeholder_title;
      TextView subscriptionStarPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarPlaceholderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemSubscriptionStarPlaceholderBinding((ConstraintLayout) rootView,
          subscriptionStarPlaceholderDefaultImage, subscriptionStarPlaceholderSubtitle,
          subscriptionStarPlaceholderTitle);
    }
    // Throws NullPointerException carrying the resolved resource name, so the message points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
