/*
 * Holds typed references to the views of the video card slide layout, whose root is a
 * RoundFrameLayout. The inflate overloads build the view tree and hand it to bind. Bind looks up
 * each required child by id, wraps the loading include in its own binding, and passes everything
 * to the private constructor. An instance comes only from inflate or bind, and bind throws on the
 * first missing child, so every public field is set once an instance exists.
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

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.slide.R;

public final class VideoCardLayoutSlideBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView cover4Anim;

  @NonNull
  public final RoundFrameLayout exploreRootView;

  @NonNull
  public final SlideLoadingViewBinding loading;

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

  private VideoCardLayoutSlideBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView cover4Anim,
      @NonNull RoundFrameLayout exploreRootView, @NonNull SlideLoadingViewBinding loading,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCover, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull ImageView videoBackground,
      @NonNull RelativeLayout videoMask) {
    this.rootView = rootView;
    this.cover4Anim = cover4Anim;
    this.exploreRootView = exploreRootView;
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
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardLayoutSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardLayoutSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and leaves the add to the next step. Parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.video_card_layout_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardLayoutSlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Id is set before every lookup, so when a break leaves the block it names the failing child.
    // For example, if rl_cover and video_mask are both absent, only rl_cover is reported, because
    // the lookups run in this order.
    missingId: {
      id = R.id.cover_4_anim;
      ImageView cover4Anim = ViewBindings.findChildViewById(rootView, id);
      if (cover4Anim == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a RoundFrameLayout.
      RoundFrameLayout exploreRootView = (RoundFrameLayout) rootView;

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is found as a plain View and then bound, so its internal views are
      // resolved here as well.
      SlideLoadingViewBinding loadingBinding = SlideLoadingViewBinding.bind(loading);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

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

      return new VideoCardLayoutSlideBinding((RoundFrameLayout) rootView, cover4Anim,
          exploreRootView, loadingBinding, rlContainer, rlCover, start, surfaceContainer,
          videoBackground, videoMask);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
