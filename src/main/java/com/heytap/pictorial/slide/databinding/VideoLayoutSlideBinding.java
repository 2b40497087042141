/*
 * Holds typed references to the views of the video slide layout, rooted at a RelativeLayout. It
 * has the same children as the video card binding, except that the root itself serves as
 * rlContainer and there is no separate explore root. Inflate builds the tree, and bind resolves
 * each child by id and wraps the loading include in its own binding. The first missing child ends
 * bind with an exception.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.slide.R;

public final class VideoLayoutSlideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover4Anim;

  /**
   * A nested binding for the included loading layout.
   */
  @NonNull
  public final SlideLoadingViewBinding loading;

  /**
   * Bind does not look this up: it stores the root RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final ImageView videoBackground;

  @NonNull
  public final RelativeLayout videoMask;

  private VideoLayoutSlideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover4Anim,
      @NonNull SlideLoadingViewBinding loading, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlCover, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull ImageView videoBackground,
      @NonNull RelativeLayout videoMask) {
    this.rootView = rootView;
    this.cover4Anim = cover4Anim;
    this.loading = loading;
    this.rlContainer = rlContainer;
    this.rlCover = rlCover;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.videoBackground = videoBackground;
    this.videoMask = videoMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.video_layout_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutSlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each id is written before its lookup, so a break leaves the failing id in place. With
    // cover_4_anim present and loading missing, the message names loading and no later views are
    // checked.
    missingId: {
      id = R.id.cover_4_anim;
      ImageView cover4Anim = ViewBindings.findChildViewById(rootView, id);
      if (cover4Anim == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SlideLoadingViewBinding loadingBinding = SlideLoadingViewBinding.bind(loading);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.video_background;
      ImageView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.video_mask;
      RelativeLayout videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      return new VideoLayoutSlideBinding((RelativeLayout) rootView, cover4Anim, loadingBinding,
          rlContainer, rlCover, start, surfaceContainer, videoBackground, videoMask);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
