/*
 * Holds typed references for the info_card_water_mask_template layout, whose root is a
 * ConstraintLayout. It exposes two TextViews, an ImageView and a LinearLayout. inflate inflates
 * the layout detached, optionally adds it to the parent and passes it to bind. bind looks up
 * app_name, large_image, media_name and media_parent in that order and builds the holder only if
 * all four are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoCardWaterMaskTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView largeImage;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final LinearLayout mediaParent;

  private InfoCardWaterMaskTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appName, @NonNull ImageView largeImage, @NonNull TextView mediaName,
      @NonNull LinearLayout mediaParent) {
    this.rootView = rootView;
    this.appName = appName;
    this.largeImage = largeImage;
    this.mediaName = mediaName;
    this.mediaParent = mediaParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_card_water_mask_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardWaterMaskTemplateBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if both media_name and
      // media_parent are absent, the loop stops at media_name, so the message names media_name.
      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.large_image;
      ImageView largeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_parent;
      // Each lookup searches the descendants of rootView, so these views can sit at any depth
      // below the root.
      LinearLayout mediaParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found; another
      // root type throws ClassCastException.
      return new InfoCardWaterMaskTemplateBinding((ConstraintLayout) rootView, appName, largeImage,
          mediaName, mediaParent);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching and breaks out immediately on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
