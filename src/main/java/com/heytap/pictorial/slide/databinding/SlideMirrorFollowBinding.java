/*
 * Wraps the slide_mirror_follow layout, whose root is a single ImageView, and exposes it both
 * through getRoot and the ivFollowMirrorNew field, which refer to the same view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class SlideMirrorFollowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView, since the layout has only the one view.
   */
  @NonNull
  public final ImageView ivFollowMirrorNew;

  private SlideMirrorFollowBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivFollowMirrorNew) {
    this.rootView = rootView;
    this.ivFollowMirrorNew = ivFollowMirrorNew;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMirrorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMirrorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is handled by attachToParent below.
    View root = inflater.inflate(R.layout.slide_mirror_follow, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMirrorFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is cast to ImageView, so a root of any other type throws ClassCastException.
    ImageView ivFollowMirrorNew = (ImageView) rootView;

    return new SlideMirrorFollowBinding((ImageView) rootView, ivFollowMirrorNew);
  }
}
