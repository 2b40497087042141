/*
 * Holds typed references for the item_focus_article_skeleton_photo layout: a ConstraintLayout root
 * with two required COUIRoundImageView children, one horizontal and one vertical. inflate creates
 * the root detached, adds it to the parent when asked and passes it to bind. bind looks up the
 * horizontal view first and then the vertical one. It throws a NullPointerException naming the
 * first missing id, or returns the holder when both views are present.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFocusArticleSkeletonPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView horizontalImageSkeleton;

  @NonNull
  public final COUIRoundImageView verticalImageSkeleton;

  private ItemFocusArticleSkeletonPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView horizontalImageSkeleton,
      @NonNull COUIRoundImageView verticalImageSkeleton) {
    this.rootView = rootView;
    this.horizontalImageSkeleton = horizontalImageSkeleton;
    this.verticalImageSkeleton = verticalImageSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusArticleSkeletonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusArticleSkeletonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_focus_article_skeleton_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusArticleSkeletonPhotoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.horizontal_image_skeleton;
      // The cast assumes the view with this id is a COUIRoundImageView; any other view type throws
      // ClassCastException instead of the missing-view error.
      COUIRoundImageView horizontalImageSkeleton = (COUIRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalImageSkeleton == null) {
        break missingId;
      }

      id = R.id.vertical_image_skeleton;
      // This lookup runs only if the horizontal view was found, so when both are absent only
      // horizontal_image_skeleton is reported.
      COUIRoundImageView verticalImageSkeleton = (COUIRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (verticalImageSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is checked only after both children are
      // found.
      return new ItemFocusArticleSkeletonPhotoBinding((ConstraintLayout) rootView,
          horizontalImageSkeleton, verticalImageSkeleton);
    }
    // id holds whichever of the two ids failed last, and getResourceName converts it to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
