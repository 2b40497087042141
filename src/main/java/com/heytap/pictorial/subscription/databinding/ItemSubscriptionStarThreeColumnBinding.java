/*
 * Binds the three-column star item. Inflation builds the layout, and bind resolves thirteen
 * children below its ConstraintLayout root: three gradient background views, three round images,
 * three red-dot images, the column container and three titles. bind keeps them as final fields.
 * The views of one column share a suffix from 1 to 3 in their names. If any of the thirteen is
 * missing, bind fails with the ID of the first missing one in lookup order.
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
 * Fields are grouped by kind, not by column; all thirteen and the root are fixed once bind
 * returns.
 */
public final class ItemSubscriptionStarThreeColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as background and visibility are available
   * without a cast.
   */
  @NonNull
  public final View bgLinearGradient1;

  @NonNull
  public final View bgLinearGradient2;

  @NonNull
  public final View bgLinearGradient3;

  @NonNull
  public final COUIRoundImageView subscriptionStarImage1;

  @NonNull
  public final COUIRoundImageView subscriptionStarImage2;

  @NonNull
  public final COUIRoundImageView subscriptionStarImage3;

  @NonNull
  public final ImageView subscriptionStarReddot1;

  @NonNull
  public final ImageView subscriptionStarReddot2;

  @NonNull
  public final ImageView subscriptionStarReddot3;

  /**
   * This container is also found by ID below the root; the lookups do not check that the numbered
   * views sit inside it.
   */
  @NonNull
  public final LinearLayout subscriptionStarThreeColumnContainer;

  @NonNull
  public final TextView subscriptionStarTitle1;

  @NonNull
  public final TextView subscriptionStarTitle2;

  @NonNull
  public final TextView subscriptionStarTitle3;

  /**
   * Takes fourteen views in the same order in which bind finds them; private so only bind can
   * build an instance.
   */
  private ItemSubscriptionStarThreeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgLinearGradient1, @NonNull View bgLinearGradient2,
      @NonNull View bgLinearGradient3, @NonNull COUIRoundImageView subscriptionStarImage1,
      @NonNull COUIRoundImageView subscriptionStarImage2,
      @NonNull COUIRoundImageView subscriptionStarImage3, @NonNull ImageView subscriptionStarReddot1,
      @NonNull ImageView subscriptionStarReddot2, @NonNull ImageView subscriptionStarReddot3,
      @NonNull LinearLayout subscriptionStarThreeColumnContainer,
      @NonNull TextView subscriptionStarTitle1, @NonNull TextView subscriptionStarTitle2,
      @NonNull TextView subscriptionStarTitle3) {
    this.rootView = rootView;
    this.bgLinearGradient1 = bgLinearGradient1;
    this.bgLinearGradient2 = bgLinearGradient2;
    this.bgLinearGradient3 = bgLinearGradient3;
    this.subscriptionStarImage1 = subscriptionStarImage1;
    this.subscriptionStarImage2 = subscriptionStarImage2;
    this.subscriptionStarImage3 = subscriptionStarImage3;
    this.subscriptionStarReddot1 = subscriptionStarReddot1;
    this.subscriptionStarReddot2 = subscriptionStarReddot2;
    this.subscriptionStarReddot3 = subscriptionStarReddot3;
    this.subscriptionStarThreeColumnContainer = subscriptionStarThreeColumnContainer;
    this.subscriptionStarTitle1 = subscriptionStarTitle1;
    this.subscriptionStarTitle2 = subscriptionStarTitle2;
    this.subscriptionStarTitle3 = subscriptionStarTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionStarThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the row has no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionStarThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root even when attachToParent is true, because the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_subscription_star_three_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionStarThreeColumnBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so a break can report which view failed.
    int id;
    // Lookups run gradients, then images, red dots, container and titles. If both
    // subscription_star_image_2 and subscription_star_title_1 are missing, the break after image 2
    // comes first, so only image 2 is reported.
    missingId: {
      id = R.id.bg_linear_gradient_1;
      View bgLinearGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLinearGradient1 == null) {
        break missingId;
      }

      id = R.id.bg_linear_gradient_2;
      View bgLinearGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLinearGradient2 == null) {
        break missingId;
      }

      id = R.id.bg_linear_gradient_3;
      View bgLinearGradient3 = ViewBindings.findChildViewById(rootView, id);
      if (bgLinearGradient3 == null) {
        break missingId;
      }

      id = R.id.subscription_star_image_1;
      COUIRoundImageView subscriptionStarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarImage1 == null) {
        break missingId;
      }

      id = R.id.subscription_star_image_2;
      COUIRoundImageView subscriptionStarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarImage2 == null) {
        break missingId;
      }

      id = R.id.subscription_star_image_3;
      COUIRoundImageView subscriptionStarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarImage3 == null) {
        break missingId;
      }

      id = R.id.subscription_star_reddot_1;
      ImageView subscriptionStarReddot1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarReddot1 == null) {
        break missingId;
      }

      id = R.id.subscription_star_reddot_2;
      ImageView subscriptionStarReddot2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarReddot2 == null) {
        break missingId;
      }

      id = R.id.subscription_star_reddot_3;
      ImageView subscriptionStarReddot3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarReddot3 == null) {
        break missingId;
      }

      id = R.id.subscription_star_three_column_container;
      LinearLayout subscriptionStarThreeColumnContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarThreeColumnContainer == null) {
        break missingId;
      }

      id = R.id.subscription_star_title_1;
      TextView subscriptionStarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarTitle1 == null) {
        break missingId;
      }

      id = R.id.subscription_star_title_2;
      TextView subscriptionStarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarTitle2 == null) {
        break missingId;
      }

      id = R.id.subscription_star_title_3;
      TextView subscriptionStarTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStarTitle3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Swapping two views of the same type, such as
      // two titles, would still compile but bind the wrong view.
      return new ItemSubscriptionStarThreeColumnBinding((ConstraintLayout) rootView,
          bgLinearGradient1, bgLinearGradient2, bgLinearGradient3, subscriptionStarImage1,
          subscriptionStarImage2, subscriptionStarImage3, subscriptionStarReddot1,
          subscriptionStarReddot2, subscriptionStarReddot3, subscriptionStarThreeColumnContainer,
          subscriptionStarTitle1, subscriptionStarTitle2, subscriptionStarTitle3);
    }
    // Converts the failing id to its resource name, for example one ending in
    // id/bg_linear_gradient_3, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
