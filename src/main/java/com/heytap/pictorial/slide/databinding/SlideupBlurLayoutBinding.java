/*
 * Wraps the slideup_blur_layout view tree in an object whose public fields point straight at its
 * two mask views, so callers skip repeated findViewById calls. Either inflate overload builds the
 * tree and hands it to bind, which either returns a fully populated instance or throws naming the
 * first missing ID.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideupBlurLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View slideMask;

  @NonNull
  public final ImageView slideMaskView;

  private SlideupBlurLayoutBinding(@NonNull FrameLayout rootView, @NonNull View slideMask,
      @NonNull ImageView slideMaskView) {
    this.rootView = rootView;
    this.slideMask = slideMask;
    this.slideMaskView = slideMaskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideupBlurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideupBlurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the returned view is the inflated root rather than the parent. A
    // true attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.slideup_blur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideupBlurLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so after a break the message names exactly the absent
    // view. For example, if slide_mask was found but slide_mask_view was not, the message names
    // slide_mask_view.
    missingId: {
      id = R.id.slide_mask;
      View slideMask = ViewBindings.findChildViewById(rootView, id);
      if (slideMask == null) {
        break missingId;
      }

      id = R.id.slide_mask_view;
      ImageView slideMaskView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slideMaskView == null) {
        break missingId;
      }

      return new SlideupBlurLayoutBinding((FrameLayout) rootView, slideMask, slideMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
