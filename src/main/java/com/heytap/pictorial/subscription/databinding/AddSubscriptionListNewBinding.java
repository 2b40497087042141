/*
 * Exposes the views of the add_subscription_list_new layout: a ConstraintLayout root containing a
 * CardSwitchView, a COUICardView and three TextViews (iv_new_add_flag, tv_title and tv_update).
 * Both inflate overloads pass the inflated root to bind. bind resolves the five children in field
 * order and stops at the first absent one with a NullPointerException. A returned instance has no
 * null field and keeps no state beyond these view references.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubscriptionListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardSwitchView cardSwitch;

  @NonNull
  public final COUICardView imageCardView;

  @NonNull
  public final TextView ivNewAddFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private AddSubscriptionListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardSwitchView cardSwitch, @NonNull COUICardView imageCardView,
      @NonNull TextView ivNewAddFlag, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cardSwitch = cardSwitch;
    this.imageCardView = imageCardView;
    this.ivNewAddFlag = ivNewAddFlag;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and its layout attributes
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself; the addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_subscription_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionListNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // If image_card_view is missing, card_switch has already been found, so the break leaves id at
    // R.id.image_card_view and the message ends with that entry name.
    missingId: {
      id = R.id.card_switch;
      CardSwitchView cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      COUICardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.iv_new_add_flag;
      TextView ivNewAddFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAddFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new AddSubscriptionListNewBinding((ConstraintLayout) rootView, cardSwitch,
          imageCardView, ivNewAddFlag, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
