/*
 * Binds a layout whose only exposed view is its own FrameLayout root: inflate loads the resource
 * and hands the root to bind, which runs no child lookups.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.mainapp.R;

public final class MediaHomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaHomeActivityRoot;

  private MediaHomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaHomeActivityRoot) {
    this.rootView = rootView;
    this.mediaHomeActivityRoot = mediaHomeActivityRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.media_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaHomeActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so this field and getRoot return one view; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout mediaHomeActivityRoot = (FrameLayout) rootView;

    return new MediaHomeActivityBinding((FrameLayout) rootView, mediaHomeActivityRoot);
  }
}
