/*
 * Wraps the activity_my_subscription layout, whose root FrameLayout is itself the container
 * exposed as fragmentSubscriptionContainer. Both inflate overloads inflate the layout without
 * attaching it and add the root to the parent only on request. They then call bind, which does no
 * child lookups.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentSubscriptionContainer;

  private ActivityMySubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSubscriptionContainer) {
    this.rootView = rootView;
    this.fragmentSubscriptionContainer = fragmentSubscriptionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, so any FrameLayout passes; a root of another type fails
    // on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so this field and getRoot return the same object.
    FrameLayout fragmentSubscriptionContainer = (FrameLayout) rootView;

    return new ActivityMySubscriptionBinding((FrameLayout) rootView, fragmentSubscriptionContainer
        );
  }
}
