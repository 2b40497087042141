/*
 * Binds the slide_view_left_right_swipe_guide_v10 layout to its RelativeLayout root and one
 * TextView. Both inflate paths end in bind, which finds the text view and builds the binding or
 * throws. The text view is the only child that is checked.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slidepicture.R;

public final class SlideViewLeftRightSwipeGuideV10Binding implements ViewBinding {
  /**
   * Returned by getRoot; swipeGuideContainer refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout swipeGuideContainer;

  @NonNull
  public final TextView swipeGuideTextView;

  private SlideViewLeftRightSwipeGuideV10Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout swipeGuideContainer, @NonNull TextView swipeGuideTextView) {
    this.rootView = rootView;
    this.swipeGuideContainer = swipeGuideContainer;
    this.swipeGuideTextView = swipeGuideTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideViewLeftRightSwipeGuideV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewLeftRightSwipeGuideV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only sets layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.slide_view_left_right_swipe_guide_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewLeftRightSwipeGuideV10Binding bind(@NonNull View rootView) {
    // The root doubles as the container field, and this cast throws ClassCastException before the
    // lookup if the root is not a RelativeLayout.
    RelativeLayout swipeGuideContainer = (RelativeLayout) rootView;

    // Only this child is required, so the check throws immediately instead of using a labeled
    // block.
    TextView swipeGuideTextView = ViewBindings.findChildViewById(rootView, R.id.swipeGuideTextView);
    if (swipeGuideTextView == null) {
      // Example: with no swipeGuideTextView in the tree, the message is "Missing required view
      // with ID: " plus that id's package:id/swipeGuideTextView name.
      String missingId = rootView.getResources().getResourceName(R.id.swipeGuideTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SlideViewLeftRightSwipeGuideV10Binding((RelativeLayout) rootView, swipeGuideContainer,
        swipeGuideTextView);
  }
}
