/*
 * Binds the subscription_dialog_menu layout, a LinearLayout root with two TextViews found by the
 * ids change_star_subscription and unsubscribe. The inflate overloads build the view tree and
 * delegate to bind. bind creates the holder only after both lookups succeed.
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

public final class SubscriptionDialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView changeStarSubscription;
  @NonNull
  public final TextView unsubscribe;
  private SubscriptionDialogMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeStarSubscription, @NonNull TextView unsubscribe) {
    this.rootView = rootView;
    this.changeStarSubscription = changeStarSubscription;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_dialog_menu, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogMenuBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the exception after the block can name the view
    // that caused the break.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names change_star_subscription.
      id = R.id.change_star_subscription;
      TextView changeStarSubscription = ViewBindings.findChildViewById(rootView, id);
      if (changeStarSubscription == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SubscriptionDialogMenuBinding((LinearLayout) rootView, changeStarSubscription,
          unsubscribe);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
