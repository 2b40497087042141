/*
 * Wraps the slide_real_follow layout, whose root is a FollowLottieAnimationView, and exposes it
 * typed as that widget. getRoot and ivFollowViewNew refer to the same view, and inflate adds it to
 * parent only when attachToParent is true.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.ui.widget.FollowLottieAnimationView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class SlideRealFollowBinding implements ViewBinding {
  @NonNull
  private final FollowLottieAnimationView rootView;

  /**
   * Same object as rootView, as the layout holds just this one view.
   */
  @NonNull
  public final FollowLottieAnimationView ivFollowViewNew;

  private SlideRealFollowBinding(@NonNull FollowLottieAnimationView rootView,
      @NonNull FollowLottieAnimationView ivFollowViewNew) {
    this.rootView = rootView;
    this.ivFollowViewNew = ivFollowViewNew;
  }

  @Override
  @NonNull
  public FollowLottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRealFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRealFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.slide_real_follow, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRealFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched for; another root type throws
    // ClassCastException.
    FollowLottieAnimationView ivFollowViewNew = (FollowLottieAnimationView) rootView;

    return new SlideRealFollowBinding((FollowLottieAnimationView) rootView, ivFollowViewNew);
  }
}
