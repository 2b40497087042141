/*
 * Inflates a layout with one button and returns the button and the CoordinatorLayout root together
 * in one object. bind throws instead of returning a binding whose button field is null.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.details.R;

public final class ActivityMyDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button detailBtn;

  private ActivityMyDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button detailBtn) {
    this.rootView = rootView;
    this.detailBtn = detailBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_detail, parent, false);
    if (attachToParent) {
      // The inflate call above only borrowed parent for layout params, so parent must be non-null
      // when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If detail_btn is absent, id still holds it when the block is left, and the message reads
      // like "Missing required view with ID: <package>:id/detail_btn".
      id = R.id.detail_btn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      // Reached only when the button was found; the root must be a CoordinatorLayout for this cast
      // to succeed.
      return new ActivityMyDetailBinding(((CoordinatorLayout) rootView), detailBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
