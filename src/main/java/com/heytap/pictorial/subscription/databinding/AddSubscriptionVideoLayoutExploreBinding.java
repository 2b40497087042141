/*
 * Wraps the add_subscription_video_layout_explore layout, whose root is a ConstraintLayout, and
 * exposes its RelativeLayout surface_container as a typed field. Both inflate overloads end in
 * bind, which looks the child up once and throws if it is not found. As a result, a returned
 * binding never holds a null view.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class AddSubscriptionVideoLayoutExploreBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RelativeLayout surfaceContainer;

  private AddSubscriptionVideoLayoutExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionVideoLayoutExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionVideoLayoutExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attach false lets the inflater build layout params
    // matching the parent's type; the root is added by hand only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_subscription_video_layout_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionVideoLayoutExploreBinding bind(@NonNull View rootView) {
    // id always holds the identifier tried last, so leaving the labeled block early lets the code
    // after it name the exact view that was absent.
    int id;
    missingId: {
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new AddSubscriptionVideoLayoutExploreBinding((ConstraintLayout) rootView,
          surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
