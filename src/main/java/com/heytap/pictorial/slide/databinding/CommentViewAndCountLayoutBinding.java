/*
 * Binds the comment_view_and_count_layout resource, whose root is a RelativeLayout holding an icon
 * and a count text. inflate builds the tree and calls bind. bind finds the image view and the text
 * view and reuses the root itself as the rlComment field. If either child is missing, bind throws
 * a NullPointerException naming that child's id instead of returning a binding.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentViewAndCountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentNormal;

  /**
   * The same object as the private root: bind casts the root view for this field too. Changes made
   * through rlComment or through getRoot therefore affect one view.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvCommentCount;

  private CommentViewAndCountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentNormal, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.ivCommentNormal = ivCommentNormal;
    this.rlComment = rlComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewAndCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewAndCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for it, while false keeps the layout root as the
    // return value. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.comment_view_and_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewAndCountLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Only the two children are looked up. rlComment needs no lookup, so it can never be the cause
    // of the missing-view exception.
    missingId: {
      id = R.id.iv_comment_normal;
      ImageView ivCommentNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNormal == null) {
        break missingId;
      }

      // The root layout itself is the comment container.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Both this cast and the one for rlComment need the root to be a RelativeLayout; any other
      // root type throws ClassCastException.
      return new CommentViewAndCountLayoutBinding((RelativeLayout) rootView, ivCommentNormal,
          rlComment, tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
