/*
 * Wraps a cell in the picture selector grid: a FrameLayout root with an ImageView for the GIF and
 * a SquareImageView for the picture. Both inflate overloads end in bind. bind looks up iv_gif and
 * then iv_image, and throws a NullPointerException naming the first one absent.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;
import com.heytap.unified.comment.interaction.entry.SquareImageView;

public final class UnifiedCommentPicSelectorItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final SquareImageView ivImage;

  private UnifiedCommentPicSelectorItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGif, @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentPicSelectorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentPicSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unified_comment_pic_selector_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentPicSelectorItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, the error names iv_gif, because it is checked before iv_image.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup is typed as SquareImageView, so the view under iv_image must be of that class
      // for the assignment to hold.
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-FrameLayout root throws
      // ClassCastException here.
      return new UnifiedCommentPicSelectorItemLayoutBinding((FrameLayout) rootView, ivGif, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
