/*
 * Gives typed access to the browser zoom view layout, a RelativeLayout root with three
 * RoundImageView children. inflate builds the tree and hands its root to bind, which resolves
 * every child once and stops at the first absent one. The constructor is reached only after all
 * three lookups succeed, so a returned binding has every field set.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

public final class LayoutBrowserZoomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView aniImage;

  @NonNull
  public final RoundImageView aniImageCopy;

  @NonNull
  public final RoundImageView lightAppBg;

  private LayoutBrowserZoomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView aniImage, @NonNull RoundImageView aniImageCopy,
      @NonNull RoundImageView lightAppBg) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.aniImageCopy = aniImageCopy;
    this.lightAppBg = lightAppBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowserZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowserZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind sees this layout's tree; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_browser_zoom_view, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowserZoomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Checks run in field order and id keeps the last id tried: if ani_image and ani_image_copy
    // exist but light_app_bg does not, id ends as R.id.light_app_bg and only that name is
    // reported.
    missingId: {
      id = R.id.ani_image;
      RoundImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.ani_image_copy;
      RoundImageView aniImageCopy = ViewBindings.findChildViewById(rootView, id);
      if (aniImageCopy == null) {
        break missingId;
      }

      id = R.id.light_app_bg;
      RoundImageView lightAppBg = ViewBindings.findChildViewById(rootView, id);
      if (lightAppBg == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other type throws ClassCastException
      // here, after all three children were found.
      return new LayoutBrowserZoomViewBinding((RelativeLayout) rootView, aniImage, aniImageCopy,
          lightAppBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
