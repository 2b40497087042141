/*
 * Binds the standard_water_mask_template layout to typed public fields: a ConstraintLayout root
 * holding image views, text views and a LinearLayout. Inflation and binding run in sequence:
 * inflate builds the tree without attaching, optionally adds it to the parent, then bind resolves
 * each child by ID in a fixed order. The instance does not change once built, because the private
 * constructor sets every field once.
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

public final class StandardWaterMaskTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView largeImage;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final LinearLayout mediaParent;

  @NonNull
  public final TextView tvCopy;

  private StandardWaterMaskTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appName, @NonNull ImageView ivLine, @NonNull ImageView largeImage,
      @NonNull TextView mediaName, @NonNull LinearLayout mediaParent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.appName = appName;
    this.ivLine = ivLine;
    this.largeImage = largeImage;
    this.mediaName = mediaName;
    this.mediaParent = mediaParent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardWaterMaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root layout params sized for
    // that parent, while keeping the inflated root as the return value. addView then attaches it
    // only on request.
    View root = inflater.inflate(R.layout.standard_water_mask_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardWaterMaskTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. If both iv_line and media_name
    // are absent, the thrown message names iv_line, because the break happens before media_name is
    // tried.
    missingId: {
      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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
      LinearLayout mediaParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaParent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout. The child casts above do the same for a view of a mismatched type.
      return new StandardWaterMaskTemplateBinding((ConstraintLayout) rootView, appName, ivLine,
          largeImage, mediaName, mediaParent, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
