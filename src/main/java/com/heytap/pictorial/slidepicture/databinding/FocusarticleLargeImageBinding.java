/*
 * Binds focusarticle_large_image, a FrameLayout root holding two ImageViews, bannerMask and
 * largeImageView, found by id. inflate inflates the layout, attaches it only when requested, then
 * calls bind. bind looks up bannerMask before largeImageView and throws with the first missing
 * id's resource name if either is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FocusarticleLargeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerMask;

  @NonNull
  public final ImageView largeImageView;

  private FocusarticleLargeImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerMask, @NonNull ImageView largeImageView) {
    this.rootView = rootView;
    this.bannerMask = bannerMask;
    this.largeImageView = largeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusarticleLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusarticleLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attachment is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.focusarticle_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusarticleLargeImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id; it is reported if that view is missing.
    int id;
    missingId: {
      // Because banner_mask is checked first, a layout lacking both images reports
      // R.id.banner_mask. largeImageView is only named when bannerMask is present.
      id = R.id.banner_mask;
      ImageView bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.large_image_view;
      ImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed; a non-FrameLayout root throws
      // ClassCastException here.
      return new FocusarticleLargeImageBinding((FrameLayout) rootView, bannerMask, largeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
