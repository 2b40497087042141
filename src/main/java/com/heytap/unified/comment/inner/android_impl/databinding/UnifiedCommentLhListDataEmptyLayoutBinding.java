/*
 * Gives typed access to the empty-comment-list layout: its ConstraintLayout root, an image, a
 * COUIButton and two text views. bind checks the four children in a fixed order and reports only
 * the first one that is absent. The root is exposed a second time as emptyFooter. inflate supplies
 * the root for bind, optionally attaching it to a parent first.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentLhListDataEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot() returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout emptyFooter;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final COUIButton tvAddcomment;

  @NonNull
  public final TextView tvCommentEmptyTips;

  @NonNull
  public final TextView tvCommentEmptyTitle;

  private UnifiedCommentLhListDataEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyFooter, @NonNull ImageView ivCommentEmpty,
      @NonNull COUIButton tvAddcomment, @NonNull TextView tvCommentEmptyTips,
      @NonNull TextView tvCommentEmptyTitle) {
    this.rootView = rootView;
    this.emptyFooter = emptyFooter;
    this.ivCommentEmpty = ivCommentEmpty;
    this.tvAddcomment = tvAddcomment;
    this.tvCommentEmptyTips = tvCommentEmptyTips;
    this.tvCommentEmptyTitle = tvCommentEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhListDataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhListDataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unified_comment_lh_list_data_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhListDataEmptyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // emptyFooter is taken from the root itself, so it needs no lookup and never triggers the
      // missing-view path. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any child is checked.
      ConstraintLayout emptyFooter = (ConstraintLayout) rootView;

      id = R.id.iv_comment_empty;
      ImageView ivCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_addcomment;
      // The result is assigned to a COUIButton, so a view of another type under tv_addcomment
      // fails with ClassCastException rather than with the missing-view error.
      COUIButton tvAddcomment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddcomment == null) {
        break missingId;
      }

      id = R.id.tv_comment_empty_tips;
      TextView tvCommentEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmptyTips == null) {
        break missingId;
      }

      // Checked last. If both text views are missing, the message names tv_comment_empty_tips,
      // because that lookup runs first.
      id = R.id.tv_comment_empty_title;
      TextView tvCommentEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmptyTitle == null) {
        break missingId;
      }

      // rootView and emptyFooter receive the same object, cast twice.
      return new UnifiedCommentLhListDataEmptyLayoutBinding((ConstraintLayout) rootView,
          emptyFooter, ivCommentEmpty, tvAddcomment, tvCommentEmptyTips, tvCommentEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
