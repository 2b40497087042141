/*
 * Binds first_guide_long_press_layout, a ConstraintLayout root that must contain a
 * LottieAnimationView, a Guideline and a TextView found by id. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand it to bind. bind checks the three children in
 * sequence and builds the binding only when every one is found. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FirstGuideLongPressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tipsTextView;

  private FirstGuideLongPressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline,
      @NonNull TextView tipsTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideline = guideline;
    this.tipsTextView = tipsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstGuideLongPressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGuideLongPressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params without attaching. addView below does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.first_guide_long_press_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGuideLongPressLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id; it is reported if that view is missing.
    int id;
    missingId: {
      // Each check overwrites id before searching. If only tipsTextView is absent, the first two
      // checks pass, id ends as R.id.tipsTextView, and its name appears in the exception message.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new FirstGuideLongPressLayoutBinding((ConstraintLayout) rootView, animationView,
          guideline, tipsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
