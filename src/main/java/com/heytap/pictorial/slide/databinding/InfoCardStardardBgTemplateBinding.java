/*
 * Holds typed references for the info_card_stardard_bg_template layout: a FrameLayout root with
 * one required ImageView, info_img. inflate creates the root detached, adds it to the parent only
 * when asked and passes it to bind. bind looks up the image under the root and throws a
 * NullPointerException naming info_img if the image is absent.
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

public final class InfoCardStardardBgTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView infoImg;

  private InfoCardStardardBgTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView infoImg) {
    this.rootView = rootView;
    this.infoImg = infoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardStardardBgTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardStardardBgTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_card_stardard_bg_template, parent, false);
    // Attachment happens here instead of through inflate, so bind gets the layout root; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardStardardBgTemplateBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.info_img;
      // ViewBindings.findChildViewById searches only below rootView, so a matching id on the root
      // itself is not found.
      ImageView infoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found; a different root type
      // throws ClassCastException.
      return new InfoCardStardardBgTemplateBinding((FrameLayout) rootView, infoImg);
    }
    // id still holds R.id.info_img here, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
