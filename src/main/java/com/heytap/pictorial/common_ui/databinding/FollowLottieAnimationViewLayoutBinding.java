/*
 * Binds the follow_lottie_animation_view_layout, a FrameLayout holding a Lottie animation view and
 * a follow image, and exposes both as typed fields. The two inflate overloads build the tree and
 * pass its root to bind, which looks up the animation view first and the image second and
 * constructs the binding only when both are found.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

public final class FollowLottieAnimationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivAnimationView;

  @NonNull
  public final ImageView ivFollow;

  private FollowLottieAnimationViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivAnimationView, @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.ivAnimationView = ivAnimationView;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLottieAnimationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the FrameLayout root instead of parent;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.follow_lottie_animation_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLottieAnimationViewLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names this id.
      id = R.id.iv_animation_view;
      LottieAnimationView ivAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationView == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException after both lookups have succeeded.
      return new FollowLottieAnimationViewLayoutBinding((FrameLayout) rootView, ivAnimationView,
          ivFollow);
    }
    // Reached only through a break, with id still holding whichever of the two ids was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
