/*
 * Binds the focus_article_union_thumb_layout, a ConstraintLayout holding a background image, a
 * mask over it, a title icon and a title text. The inflate overloads create the tree and hand its
 * root to bind, which casts that root, finds the four children in a fixed order and only then
 * builds the binding. The root is stored twice, as rootView and as focusArticleUnionCl, so both
 * fields and getRoot() refer to one object, and a change made through either is seen through the
 * other.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class FocusArticleUnionThumbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout focusArticleUnionCl;

  @NonNull
  public final ImageView ivFocusArticleBgImg;

  @NonNull
  public final ImageView ivFocusArticleBgMask;

  @NonNull
  public final AppCompatImageView ivFocusArticleTitleUrl;

  @NonNull
  public final TextView tvFocusArticleTitle;

  private FocusArticleUnionThumbLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout focusArticleUnionCl, @NonNull ImageView ivFocusArticleBgImg,
      @NonNull ImageView ivFocusArticleBgMask,
      @NonNull AppCompatImageView ivFocusArticleTitleUrl, @NonNull TextView tvFocusArticleTitle) {
    this.rootView = rootView;
    this.focusArticleUnionCl = focusArticleUnionCl;
    this.ivFocusArticleBgImg = ivFocusArticleBgImg;
    this.ivFocusArticleBgMask = ivFocusArticleBgMask;
    this.ivFocusArticleTitleUrl = ivFocusArticleTitleUrl;
    this.tvFocusArticleTitle = tvFocusArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as focusArticleUnionCl.
    return rootView;
  }

  @NonNull
  public static FocusArticleUnionThumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout params; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleUnionThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the value returned is the layout root itself, which
    // bind below needs; attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.focus_article_union_thumb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleUnionThumbLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the union container; any missing required child breaks out
    // of the block and is reported by its id.
    ConstraintLayout focusArticleUnionCl = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of another class throws
    // ClassCastException even when every child is present.
    int id;
    missingId: {
      // Lookups run background image, mask, title icon, title text; the first absent view in this
      // order is the one named in the exception.
      id = R.id.iv_focus_article_bg_img;
      ImageView ivFocusArticleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusArticleBgImg == null) {
        break missingId;
      }

      id = R.id.iv_focus_article_bg_mask;
      ImageView ivFocusArticleBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusArticleBgMask == null) {
        break missingId;
      }

      id = R.id.iv_focus_article_title_url;
      // A view with this id must be an AppCompatImageView or a subclass; a plain ImageView would
      // throw ClassCastException at this assignment.
      AppCompatImageView ivFocusArticleTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusArticleTitleUrl == null) {
        break missingId;
      }

      id = R.id.tv_focus_article_title;
      TextView tvFocusArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusArticleTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as focusArticleUnionCl, which keeps
      // the two fields pointing at the same view.
      return new FocusArticleUnionThumbLayoutBinding((ConstraintLayout) rootView,
          focusArticleUnionCl, ivFocusArticleBgImg, ivFocusArticleBgMask, ivFocusArticleTitleUrl,
          tvFocusArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
