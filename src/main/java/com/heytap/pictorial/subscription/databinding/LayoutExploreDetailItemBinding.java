/*
 * Inflates a layout with a ConstraintLayout root and resolves six required descendant views into
 * public final fields. inflate builds the view tree and hands it to bind, which looks up each
 * child by id in a fixed order and passes them all to the private constructor. bind can also be
 * called directly on a tree that is already inflated. A missing view stops construction with an
 * exception naming its resource, so callers never get a partly bound object.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExploreDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskTop;

  @NonNull
  public final ProgressBar pbSlideProgress;

  @NonNull
  public final LinearLayout videoContainer;

  private LayoutExploreDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llLoading, @NonNull View maskBottom, @NonNull View maskTop,
      @NonNull ProgressBar pbSlideProgress, @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llLoading = llLoading;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.pbSlideProgress = pbSlideProgress;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout attributes
    // in the XML are not applied until a caller adds the view to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_explore_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first view not found.
    // For example, if ll_loading is absent, iv_bg succeeds, id becomes R.id.ll_loading, and the
    // lookups after it never run.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.pb_slide_progress;
      ProgressBar pbSlideProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSlideProgress == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutExploreDetailItemBinding((ConstraintLayout) rootView, ivBg, llLoading,
          maskBottom, maskTop, pbSlideProgress, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
