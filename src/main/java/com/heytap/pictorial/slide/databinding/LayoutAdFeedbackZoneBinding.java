/*
 * Gives typed access to the views of the ad feedback zone layout: a LinearLayout root holding an
 * icon and a text view. Both inflate overloads end in bind, which resolves each child by id once,
 * so callers use the public final fields instead of repeated lookups. bind also works on a view
 * inflated elsewhere, which is how the static large image ad binding wraps its nested close zone.
 */
package com.heytap.pictorial.slide.databinding;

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

import com.heytap.pictorial.slide.R;

public final class LayoutAdFeedbackZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adCloseIcon;

  @NonNull
  public final TextView adCloseText;

  /**
   * Not looked up: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout adCloseZone;

  private LayoutAdFeedbackZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adCloseIcon, @NonNull TextView adCloseText,
      @NonNull LinearLayout adCloseZone) {
    this.rootView = rootView;
    this.adCloseIcon = adCloseIcon;
    this.adCloseText = adCloseText;
    this.adCloseZone = adCloseZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFeedbackZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFeedbackZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root; with true the inflater would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_ad_feedback_zone, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFeedbackZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_close_icon;
      // findChildViewById searches the root's descendants, so these ids must sit on children and
      // not on the root itself.
      ImageView adCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (adCloseIcon == null) {
        break missingId;
      }

      id = R.id.ad_close_text;
      TextView adCloseText = ViewBindings.findChildViewById(rootView, id);
      if (adCloseText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      LinearLayout adCloseZone = (LinearLayout) rootView;

      return new LayoutAdFeedbackZoneBinding((LinearLayout) rootView, adCloseIcon, adCloseText,
          adCloseZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
