/*
 * Binds the add_subscription_list_skeleton_layout layout: a COUICardView root containing one
 * ScanLightView with the ID scan_view. inflate builds the view unattached, optionally adds it to
 * the parent and passes the root to bind. bind requires scan_view and throws a
 * NullPointerException with its resource name if it is missing.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubscriptionListSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  @NonNull
  public final ScanLightView scanView;

  private AddSubscriptionListSkeletonLayoutBinding(@NonNull COUICardView rootView,
      @NonNull ScanLightView scanView) {
    this.rootView = rootView;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public COUICardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionListSkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionListSkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card root; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.add_subscription_list_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionListSkeletonLayoutBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed; the error path repeats R.id.scan_view to
    // build the message.
    ScanLightView scanView = ViewBindings.findChildViewById(rootView, R.id.scan_view);
    if (scanView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.scan_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the layout's top element is a COUICardView.
    return new AddSubscriptionListSkeletonLayoutBinding((COUICardView) rootView, scanView
        );
  }
}
