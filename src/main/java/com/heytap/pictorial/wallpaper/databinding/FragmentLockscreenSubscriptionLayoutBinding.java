/*
 * Binds a lockscreen subscription fragment layout: a ConstraintLayout root holding a
 * SubscriptionStateLayout and a ParentRecyclerView. Both inflate overloads end in bind. bind
 * resolves the two views by id and only then constructs the binding, so a constructed instance
 * always has both references set.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;
import com.heytap.pictorial.wallpaper.widget.SubscriptionStateLayout;

public final class FragmentLockscreenSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionStateLayout findMoreLayout;

  @NonNull
  public final ParentRecyclerView recyclerView;

  private FragmentLockscreenSubscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionStateLayout findMoreLayout,
      @NonNull ParentRecyclerView recyclerView) {
    this.rootView = rootView;
    this.findMoreLayout = findMoreLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockscreenSubscriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockscreenSubscriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; the attach step below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lockscreen_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockscreenSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // find_more_layout is looked up first, so it is the one reported when both views are
      // missing.
      id = R.id.find_more_layout;
      SubscriptionStateLayout findMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (findMoreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLockscreenSubscriptionLayoutBinding((ConstraintLayout) rootView,
          findMoreLayout, recyclerView);
    }
    // id holds the lookup that failed, which gives the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
