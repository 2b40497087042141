/*
 * Wraps a layout whose ConstraintLayout root holds two CircularView children, and exposes them as
 * final fields. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each child by ID, stops at the first one that is absent, and creates the holder only when both
 * are found.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.widget.CircularView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaobaoCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up first, so when both circles are absent the error message names this view's
   * ID.
   */
  @NonNull
  public final CircularView circleIn;

  @NonNull
  public final CircularView circleOut;

  private TaobaoCircleBinding(@NonNull ConstraintLayout rootView, @NonNull CircularView circleIn,
      @NonNull CircularView circleOut) {
    this.rootView = rootView;
    this.circleIn = circleIn;
    this.circleOut = circleOut;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows the plain View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaobaoCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params, so its layout_ attributes from XML are
    // dropped and the parent it later joins applies its own defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, and then adds the
   * root itself when asked. Passing attachToParent as true therefore needs a non-null parent.
   */
  @NonNull
  public static TaobaoCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taobao_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaobaoCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circle_in;
      CircularView circleIn = ViewBindings.findChildViewById(rootView, id);
      if (circleIn == null) {
        break missingId;
      }

      id = R.id.circle_out;
      CircularView circleOut = ViewBindings.findChildViewById(rootView, id);
      if (circleOut == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after both lookups succeed.
      return new TaobaoCircleBinding((ConstraintLayout) rootView, circleIn, circleOut);
    }
    // Reached only through a break, so id still holds the ID that failed. It is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
