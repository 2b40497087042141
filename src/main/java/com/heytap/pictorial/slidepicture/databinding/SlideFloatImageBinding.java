/*
 * Wraps a layout that is a single ImageView, so getRoot and ivSlideFloat both return that one
 * view.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;

public final class SlideFloatImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSlideFloat;

  private SlideFloatImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivSlideFloat) {
    this.rootView = rootView;
    this.ivSlideFloat = ivSlideFloat;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideFloatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideFloatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the ImageView itself; inflating with attach set to true
    // would return parent instead, which the cast in bind would reject.
    View root = inflater.inflate(R.layout.slide_float_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideFloatImageBinding bind(@NonNull View rootView) {
    // A non-null root goes straight to the cast below, with no child lookups at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView ivSlideFloat = (ImageView) rootView;

    return new SlideFloatImageBinding((ImageView) rootView, ivSlideFloat);
  }
}
