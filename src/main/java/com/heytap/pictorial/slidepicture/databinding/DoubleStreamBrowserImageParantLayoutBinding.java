/*
 * Binds a layout whose only referenced view is its FrameLayout root, exposed both as the binding
 * root and as doubleStreamViewpagerParent. inflate creates the tree detached, adds it to parent
 * only when asked, and passes it to bind, which does no child lookups.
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

public final class DoubleStreamBrowserImageParantLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout doubleStreamViewpagerParent;

  private DoubleStreamBrowserImageParantLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout doubleStreamViewpagerParent) {
    this.rootView = rootView;
    this.doubleStreamViewpagerParent = doubleStreamViewpagerParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleStreamBrowserImageParantLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleStreamBrowserImageParantLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the tree, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.double_stream_browser_image_parant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleStreamBrowserImageParantLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so a root of another type fails here with a
    // ClassCastException.
    FrameLayout doubleStreamViewpagerParent = (FrameLayout) rootView;

    return new DoubleStreamBrowserImageParantLayoutBinding((FrameLayout) rootView,
        doubleStreamViewpagerParent);
  }
}
