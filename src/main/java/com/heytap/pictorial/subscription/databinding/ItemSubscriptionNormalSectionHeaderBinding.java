/*
 * Binds the section header layout, whose root is a linear layout holding a single required title
 * text view. inflate always builds the view tree and hands it to bind, which looks up the title
 * and throws with its resource name when it is absent. Otherwise bind wraps the root and the title
 * in a new instance.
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

public final class ItemSubscriptionNormalSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionSectionTitle;

  private ItemSubscriptionNormalSectionHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemSubscriptionNormalSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNormalSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so an attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_normal_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNormalSectionHeaderBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be reported by resource name.
    int id;
    // With only one lookup in this block, a break here always reports the section title's id.
    missingId: {
      id = R.id.subscription_section_title;
      TextView subscriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSectionTitle == null) {
        break missingId;
      }

      return new ItemSubscriptionNormalSectionHeaderBinding((LinearLayout) rootView,
          subscriptionSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
