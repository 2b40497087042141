/*
 * Binds the selection_subscription_video_layout, whose constraint root holds a relative layout
 * exposed as surfaceContainer. The inflate overloads inflate without attaching, add the view to
 * the parent only when asked, and pass it to bind. bind finds the one required child or throws a
 * NullPointerException that names its ID.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionSubscriptionVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private SelectionSubscriptionVideoLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectionSubscriptionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionSubscriptionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_subscription_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionSubscriptionVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so a root that itself carries surface_container
      // is not matched. When the child is absent, the labeled block is left with id still set for
      // the error message.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new SelectionSubscriptionVideoLayoutBinding((ConstraintLayout) rootView,
          surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
