/*
 * Binds the slide_video_stream_content layout, whose only view is its FrameLayout root, so
 * getRoot() and flContainerVideo are the same object. inflate builds the tree without attaching
 * it, adds it to the parent on request, and passes the root to bind, which casts it.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

public final class SlideVideoStreamContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerVideo;

  private SlideVideoStreamContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerVideo) {
    this.rootView = rootView;
    this.flContainerVideo = flContainerVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideVideoStreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideVideoStreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the optional addView below does it; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slide_video_stream_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideVideoStreamContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no child search happens; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout flContainerVideo = (FrameLayout) rootView;

    return new SlideVideoStreamContentBinding((FrameLayout) rootView, flContainerVideo);
  }
}
