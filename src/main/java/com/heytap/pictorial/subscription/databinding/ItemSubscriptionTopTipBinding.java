/*
 * Binds the top tip item: a LinearLayout root with a close image, an icon image and a text view.
 * bind finds them after inflation and exposes them as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

/**
 * Holds views only; it sets no listeners and no text on them.
 */
public final class ItemSubscriptionTopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subscriptionTopTipClose;

  @NonNull
  public final ImageView subscriptionTopTipIcon;

  @NonNull
  public final TextView subscriptionTopTipText;

  private ItemSubscriptionTopTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subscriptionTopTipClose, @NonNull ImageView subscriptionTopTipIcon,
      @NonNull TextView subscriptionTopTipText) {
    this.rootView = rootView;
    this.subscriptionTopTipClose = subscriptionTopTipClose;
    this.subscriptionTopTipIcon = subscriptionTopTipIcon;
    this.subscriptionTopTipText = subscriptionTopTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating, so bind always gets the tip's own root, even when
    // attachToParent is true. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionTopTipBinding bind(@NonNull View rootView) {
    int id;
    // The close image is checked first, so a layout lacking all three views reports
    // subscription_top_tip_close.
    missingId: {
      id = R.id.subscription_top_tip_close;
      ImageView subscriptionTopTipClose = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopTipClose == null) {
        break missingId;
      }

      id = R.id.subscription_top_tip_icon;
      ImageView subscriptionTopTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopTipIcon == null) {
        break missingId;
      }

      id = R.id.subscription_top_tip_text;
      TextView subscriptionTopTipText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopTipText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw.
      return new ItemSubscriptionTopTipBinding((LinearLayout) rootView, subscriptionTopTipClose,
          subscriptionTopTipIcon, subscriptionTopTipText);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
