/*
 * Binds the star-image list item layout. The inflate methods build the view tree from the layout
 * resource and hand its root to bind, which looks up eight child views by ID and packs them, with
 * the root, into one immutable holder. Callers read the public fields to fill the row and use
 * getRoot to place it in a container. A layout missing any of the eight IDs fails inside bind,
 * before any field can be read.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.subscription.R;

/**
 * Instances come only from bind, so every field holds a view that was found, and none is
 * reassigned.
 */
public final class ItemSubscriptionStarImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView subscriptionMyItemIcon;

  @NonNull
  public final ImageView subscriptionMyItemIndicator;

  @NonNull
  public final ImageView subscriptionMyItemReddot;

  @NonNull
  public final LinearLayout subscriptionMyItemStarBadge;

  @NonNull
  public final ImageView subscriptionMyItemStarIcon;

  @NonNull
  public final TextView subscriptionMyItemStarText;

  @NonNull
  public final TextView subscriptionMyItemSubtitle;

  @NonNull
  public final TextView subscriptionMyItemTitle;

  /**
   * Private so that bind is the only way to build one, and bind has already null-checked each
   * child argument.
   */
  private ItemSubscriptionStarImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView subscriptionMyItemIcon,
      @NonNull ImageView subscriptionMyItemIndicator, @NonNull ImageView subscriptionMyItemReddot,
      @NonNull LinearLayout subscriptionMyItemStarBadge,
      @NonNull ImageView subscriptionMyItemStarIcon, @NonNull TextView subscriptionMyItemStarText,
      @NonNull TextView subscriptionMyItemSubtitle, @NonNull TextView subscriptionMyItemTitle) {
    this.rootView = rootView;
    this.subscriptionMyItemIcon = subscriptionMyItemIcon;
    this.subscriptionMyItemIndicator = subscriptionMyItemIndicator;
    this.subscriptionMyItemReddot = subscriptionMyItemReddot;
    this.subscriptionMyItemStarBadge = subscriptionMyItemStarBadge;
    this.subscriptionMyItemStarIcon = subscriptionMyItemStarIcon;
    this.subscriptionMyItemStarText = subscriptionMyItemStarText;
    this.subscriptionMyItemSubtitle = subscriptionMyItemSubtitle;
    this.subscriptionMyItemTitle = subscriptionMyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionStarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionStarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the layout root. The root is added by hand below, so bind always receives the
    // layout root. parent is still passed so that the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.item_subscription_star_image, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionStarImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the first view that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the return and reaches the exception. Checks run in
    // field order: if both the indicator and the title are missing, only the indicator's ID is
    // reported.
    missingId: {
      id = R.id.subscription_my_item_icon;
      COUIRoundImageView subscriptionMyItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemIcon == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_indicator;
      ImageView subscriptionMyItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemIndicator == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_reddot;
      ImageView subscriptionMyItemReddot = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemReddot == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_star_badge;
      LinearLayout subscriptionMyItemStarBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemStarBadge == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_star_icon;
      ImageView subscriptionMyItemStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemStarIcon == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_star_text;
      TextView subscriptionMyItemStarText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemStarText == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_subtitle;
      TextView subscriptionMyItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_my_item_title;
      TextView subscriptionMyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given the root of another layout.
      return new ItemSubscriptionStarImageBinding((ConstraintLayout) rootView,
          subscriptionMyItemIcon, subscriptionMyItemIndicator, subscriptionMyItemReddot,
          subscriptionMyItemStarBadge, subscriptionMyItemStarIcon, subscriptionMyItemStarText,
          subscriptionMyItemSubtitle, subscriptionMyItemTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
