/*
 * Wraps the slide_big_advertisement_view layout, whose root is a SlideBigAdvertisementView holding
 * two image views. inflate produces the tree and defers to bind. bind requires both images by ID,
 * first then second, and throws for the first one absent; otherwise it stores them with the cast
 * root.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.ui.widget.SlideBigAdvertisementView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideBigAdvertisementViewBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot. The cast in bind fails with ClassCastException if
   * the layout root is another type.
   */
  @NonNull
  private final SlideBigAdvertisementView rootView;

  @NonNull
  public final ImageView ivBigAdvertisementFirst;

  @NonNull
  public final ImageView ivBigAdvertisementSecond;

  private SlideBigAdvertisementViewBinding(@NonNull SlideBigAdvertisementView rootView,
      @NonNull ImageView ivBigAdvertisementFirst, @NonNull ImageView ivBigAdvertisementSecond) {
    this.rootView = rootView;
    this.ivBigAdvertisementFirst = ivBigAdvertisementFirst;
    this.ivBigAdvertisementSecond = ivBigAdvertisementSecond;
  }

  @Override
  @NonNull
  public SlideBigAdvertisementView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideBigAdvertisementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideBigAdvertisementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind expects. Attaching is then done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.slide_big_advertisement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideBigAdvertisementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the first image is present but the second is missing, id moves on to
      // R.id.iv_big_advertisement_second before the break, so that ID is the one named.
      id = R.id.iv_big_advertisement_first;
      ImageView ivBigAdvertisementFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAdvertisementFirst == null) {
        break missingId;
      }

      id = R.id.iv_big_advertisement_second;
      ImageView ivBigAdvertisementSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAdvertisementSecond == null) {
        break missingId;
      }

      return new SlideBigAdvertisementViewBinding((SlideBigAdvertisementView) rootView,
          ivBigAdvertisementFirst, ivBigAdvertisementSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
