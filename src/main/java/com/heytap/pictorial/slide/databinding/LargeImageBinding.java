/*
 * Binds the large_image layout, whose root element is a single ImageView. getRoot and
 * largeImageView both return that one view. bind does no id lookup: it checks the root for null,
 * casts it and wraps it.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slide.R;

public final class LargeImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView largeImageView;

  private LargeImageBinding(@NonNull ImageView rootView, @NonNull ImageView largeImageView) {
    this.rootView = rootView;
    this.largeImageView = largeImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView even if a caller ignores
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // largeImageView is the root view itself, not a child found by id. A root that is not an
    // ImageView throws ClassCastException here.
    ImageView largeImageView = (ImageView) rootView;

    return new LargeImageBinding((ImageView) rootView, largeImageView);
  }
}
