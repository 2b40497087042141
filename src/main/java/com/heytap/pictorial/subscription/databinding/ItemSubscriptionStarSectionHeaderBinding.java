/*
 * Binds the section header item, whose LinearLayout root holds one title text view; bind throws if
 * that view is absent.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

/**
 * getRoot returns LinearLayout, so callers get the root's layout type without a cast.
 */
public final class ItemSubscriptionStarSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionSectionTitle;

  private ItemSubscriptionStarSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionSectionTitle) {
    this.rootView = rootView;
    this.subscriptionSectionTitle = subscriptionSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionStarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionStarSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching happens afterwards, which keeps root
    // as the header's own LinearLayout.
    View root = inflater.inflate(R.layout.item_subscription_star_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionStarSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only ID this block can report is
    // subscription_section_title.
    missingId: {
      id = R.id.subscription_section_title;
      TextView subscriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than LinearLayout.
      return new ItemSubscriptionStarSectionHeaderBinding((LinearLayout) rootView,
          subscriptionSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
