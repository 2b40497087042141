/*
 * Wraps R.layout.activity_video_stream, whose root FrameLayout is the only view it exposes, so
 * flVideoStream and getRoot() return the same object.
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

public final class ActivityVideoStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoStream;

  private ActivityVideoStreamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoStream) {
    this.rootView = rootView;
    this.flVideoStream = flVideoStream;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStreamBinding bind(@NonNull View rootView) {
    // No child lookup would fail on a null root, so this explicit check is what makes bind(null)
    // throw NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here: the root itself is flVideoStream. A root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout flVideoStream = (FrameLayout) rootView;

    return new ActivityVideoStreamBinding((FrameLayout) rootView, flVideoStream);
  }
}
