/*
 * Turns the atti anim item layout into one object that gives typed access to a LinearLayout root,
 * its Lottie animation view and its text view. inflate builds the tree from
 * R.layout.atti_anim_item and then calls bind, which checks both children before constructing the
 * object.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slide.R;

public final class AttiAnimItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lottie view found under the id attiAnim; the lookup fails, and binding stops, if that id is
   * missing.
   */
  @NonNull
  public final LottieAnimationView attiAnim;

  @NonNull
  public final TextView attiName;

  private AttiAnimItemBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView attiAnim,
      @NonNull TextView attiName) {
    this.rootView = rootView;
    this.attiAnim = attiAnim;
    this.attiName = attiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttiAnimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttiAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.atti_anim_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttiAnimItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.attiAnim;
      LottieAnimationView attiAnim = ViewBindings.findChildViewById(rootView, id);
      if (attiAnim == null) {
        break missingId;
      }

      id = R.id.attiName;
      TextView attiName = ViewBindings.findChildViewById(rootView, id);
      if (attiName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a non-LinearLayout root raises ClassCastException.
      return new AttiAnimItemBinding((LinearLayout) rootView, attiAnim, attiName);
    }
    // Example: if attiName is absent, id still holds R.id.attiName, and the message names
    // package:id/attiName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
