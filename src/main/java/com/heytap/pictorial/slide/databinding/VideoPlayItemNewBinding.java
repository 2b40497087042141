/*
 * Wraps the root of a layout whose binding has no child views, exposing only the FrameLayout root.
 * The inflate overloads converge on the three-argument form, which inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slide.R;

public final class VideoPlayItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VideoPlayItemNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static VideoPlayItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be created for the root. addView then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_play_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayItemNewBinding bind(@NonNull View rootView) {
    // This is the only null guard in the binding. A null root would otherwise pass the cast
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new VideoPlayItemNewBinding((FrameLayout) rootView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
