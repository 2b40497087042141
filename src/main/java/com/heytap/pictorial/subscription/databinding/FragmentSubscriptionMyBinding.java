/*
 * Gives typed access to the views of the fragment_subscription_my layout: a subscribe recycler
 * list, a state layout and a title bar under a RelativeLayout root. inflate builds the view tree
 * and hands its root to bind. bind finds the three children by id in a fixed order and either
 * returns an instance with all of them set or throws an exception naming the first id not found.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.manager.SubscribeRecyclerView;
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubscribeRecyclerView subscriptionMyRecyclerView;

  @NonNull
  public final SubscriptionStateLayout subscriptionMyStateLayout;

  @NonNull
  public final TitleBar subscriptionMyToolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked each
   * child for null.
   */
  private FragmentSubscriptionMyBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeRecyclerView subscriptionMyRecyclerView,
      @NonNull SubscriptionStateLayout subscriptionMyStateLayout,
      @NonNull TitleBar subscriptionMyToolbar) {
    this.rootView = rootView;
    this.subscriptionMyRecyclerView = subscriptionMyRecyclerView;
    this.subscriptionMyStateLayout = subscriptionMyStateLayout;
    this.subscriptionMyToolbar = subscriptionMyToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // optional attach is done by addView so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_subscription_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionMyBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, skipping the return; id is left on the failed id,
    // so the lookup order decides which missing view is named.
    missingId: {
      id = R.id.subscription_my_recyclerView;
      SubscribeRecyclerView subscriptionMyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscription_my_state_layout;
      SubscriptionStateLayout subscriptionMyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyStateLayout == null) {
        break missingId;
      }

      id = R.id.subscription_my_toolbar;
      TitleBar subscriptionMyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMyToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's top element
      // to be a RelativeLayout, or a ClassCastException is thrown.
      return new FragmentSubscriptionMyBinding((RelativeLayout) rootView, subscriptionMyRecyclerView,
          subscriptionMyStateLayout, subscriptionMyToolbar);
    }
    // Example: if only subscription_my_toolbar is absent, the first two lookups pass, id ends at
    // R.id.subscription_my_toolbar, and the message ends in id/subscription_my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
