/*
 * Binds first_guide_lock_layout. Its ConstraintLayout root, also exposed as unlockanimtion, must
 * contain a LottieAnimationView, a Guideline and a TextView found by id. The inflate overloads
 * inflate the layout, attach it only when asked, and pass it to bind. bind resolves the children
 * in a fixed order and constructs the binding only once all three exist; otherwise it reports the
 * resource name of the first absent one.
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

public final class FirstGuideLockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tipsTextView;

  /**
   * Refers to the root view itself, not a child. bind assigns it by casting the root after the
   * three lookups succeed.
   */
  @NonNull
  public final ConstraintLayout unlockanimtion;

  private FirstGuideLockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline,
      @NonNull TextView tipsTextView, @NonNull ConstraintLayout unlockanimtion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideline = guideline;
    this.tipsTextView = tipsTextView;
    this.unlockanimtion = unlockanimtion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstGuideLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGuideLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the inflater does not attach the view.
    // attachToParent set to true relies on a non-null parent for addView below.
    View root = inflater.inflate(R.layout.first_guide_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGuideLockLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id; it is reported if that view is missing.
    int id;
    missingId: {
      // Order matters for the error message. If animation_view exists but guideline and
      // tipsTextView are both missing, the break happens with id set to R.id.guideline, so that
      // name is thrown.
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

      // No lookup is involved here, so this cannot reach the missing-id path. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout unlockanimtion = (ConstraintLayout) rootView;

      return new FirstGuideLockLayoutBinding((ConstraintLayout) rootView, animationView, guideline,
          tipsTextView, unlockanimtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
