/*
 * Binds the layout_above_h5_bottom_comment_bar layout, whose root FrameLayout is also the bound
 * bottomContainerLayout. bind does no child lookup; it only null-checks and casts the root, so
 * both fields refer to the same object.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.details.R;

/**
 * Call getRoot() to get the root view of a layout.
 * The root view here is a {@link FrameLayout}.
 */
public final class LayoutAboveH5BottomCommentBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomContainerLayout;

  private LayoutAboveH5BottomCommentBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomContainerLayout) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboveH5BottomCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboveH5BottomCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_above_h5_bottom_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboveH5BottomCommentBarBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout bottomContainerLayout = (FrameLayout) rootView;

    return new LayoutAboveH5BottomCommentBarBinding((FrameLayout) rootView, bottomContainerLayout);
  }
}
