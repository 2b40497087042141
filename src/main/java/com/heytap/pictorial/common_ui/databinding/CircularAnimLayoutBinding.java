/*
 * Binds circular_anim_layout, a ConstraintLayout root with three CircularView children named one,
 * two and three. bind looks them up in the order one, three, two, which matches the constructor's
 * parameter order, and the first one not found decides the error message. inflate creates the root
 * against an optional parent and attaches it only when asked.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.widget.CircularView;

public final class CircularAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularView circularOne;

  @NonNull
  public final CircularView circularThree;

  @NonNull
  public final CircularView circularTwo;

  private CircularAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularView circularOne, @NonNull CircularView circularThree,
      @NonNull CircularView circularTwo) {
    this.rootView = rootView;
    this.circularOne = circularOne;
    this.circularThree = circularThree;
    this.circularTwo = circularTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand keeps the returned binding tied to the
    // new root, whether or not the root ends up inside parent.
    View root = inflater.inflate(R.layout.circular_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run one, three, two, so a layout missing both circular_three and circular_two
    // reports circular_three and never reaches the circular_two check.
    missingId: {
      id = R.id.circular_one;
      CircularView circularOne = ViewBindings.findChildViewById(rootView, id);
      if (circularOne == null) {
        break missingId;
      }

      id = R.id.circular_three;
      CircularView circularThree = ViewBindings.findChildViewById(rootView, id);
      if (circularThree == null) {
        break missingId;
      }

      id = R.id.circular_two;
      CircularView circularTwo = ViewBindings.findChildViewById(rootView, id);
      if (circularTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children have been found.
      return new CircularAnimLayoutBinding((ConstraintLayout) rootView, circularOne, circularThree,
          circularTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
