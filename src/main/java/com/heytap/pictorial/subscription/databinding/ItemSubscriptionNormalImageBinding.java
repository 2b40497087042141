/*
 * Binds the normal subscription row layout to typed fields, so callers reach its icon, indicator,
 * red dot, title, subtitle and dividing line without repeated lookups. Callers either inflate the
 * layout, which always ends in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child in a fixed order and builds the instance only when all six are
 * found; otherwise it throws naming the first missing id. The fields are final, so one binding
 * stays tied to one inflated view tree.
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

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionNormalImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to this type, so a root of another class
   * throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView subscriptionMyItemIcon;

  @NonNull
  public final ImageView subscriptionMyItemIndicator;

  @NonNull
  public final ImageView subscriptionMyItemReddot;

  @NonNull
  public final TextView subscriptionMyItemSubtitle;

  @NonNull
  public final TextView subscriptionMyItemTitle;

  @NonNull
  public final View subscriptionNormalItemDividingLine;

  private ItemSubscriptionNormalImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView subscriptionMyItemIcon,
      @NonNull ImageView subscriptionMyItemIndicator, @NonNull ImageView subscriptionMyItemReddot,
      @NonNull TextView subscriptionMyItemSubtitle, @NonNull TextView subscriptionMyItemTitle,
      @NonNull View subscriptionNormalItemDividingLine) {
    this.rootView = rootView;
    this.subscriptionMyItemIcon = subscriptionMyItemIcon;
    this.subscriptionMyItemIndicator = subscriptionMyItemIndicator;
    this.subscriptionMyItemReddot = subscriptionMyItemReddot;
    this.subscriptionMyItemSubtitle = subscriptionMyItemSubtitle;
    this.subscriptionMyItemTitle = subscriptionMyItemTitle;
    this.subscriptionNormalItemDividingLine = subscriptionNormalItemDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNormalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNormalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root gets layout
    // params from it. When attachToParent is true the root is added by hand below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_normal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNormalImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path with id
    // still holding the lookup that failed. For example, if the indicator is absent, id is left at
    // the indicator's id and the icon found earlier is dropped.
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

      id = R.id.subscription_normal_item_dividing_line;
      View subscriptionNormalItemDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNormalItemDividingLine == null) {
        break missingId;
      }

      return new ItemSubscriptionNormalImageBinding((ConstraintLayout) rootView,
          subscriptionMyItemIcon, subscriptionMyItemIndicator, subscriptionMyItemReddot,
          subscriptionMyItemSubtitle, subscriptionMyItemTitle, subscriptionNormalItemDividingLine);
    }
    // Reached only through a break, so id is the first failed lookup in the order above, and the
    // message carries its full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
