/*
 * Binds the card_switch_video_container layout: a FrameLayout root holding a guide-cover ImageView
 * and a mask view. inflate creates the root, adds it to the parent only when asked, and passes it
 * to bind. bind checks the cover first and the mask second, then exposes the root both through
 * getRoot() and as videoContainer.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class CardSwitchVideoContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideCover;

  @NonNull
  public final View mask;

  @NonNull
  public final FrameLayout videoContainer;

  private CardSwitchVideoContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuideCover, @NonNull View mask,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivGuideCover = ivGuideCover;
    this.mask = mask;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwitchVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwitchVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent can still supply layout params, and it is
    // added only when attachToParent is true; the returned binding wraps the new root either way.
    View root = inflater.inflate(R.layout.card_switch_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchVideoContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception reports the view that was not found;
    // with both views absent it names iv_guide_cover, because that lookup runs first.
    int id;
    missingId: {
      id = R.id.iv_guide_cover;
      ImageView ivGuideCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideCover == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after both lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      FrameLayout videoContainer = (FrameLayout) rootView;

      return new CardSwitchVideoContainerBinding((FrameLayout) rootView, ivGuideCover, mask,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
