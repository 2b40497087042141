/*
 * Wraps one game rank card whose root is a ConstraintLayout. inflate creates the tree from the
 * layout resource, optionally attaches it, and calls bind. bind resolves six children in sequence
 * and keeps them as final fields. A missing child aborts binding with a NullPointerException
 * naming its id, and a root of the wrong type fails at the final cast.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the cyvirix_image_item_game_rank layout, found once when the binding is
 * built.
 */
public final class CyvirixImageItemGameRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields are found by id in bind, in the order they are declared here.
   */
  @NonNull
  public final ImageView ivGameBgImg;

  @NonNull
  public final ImageView ivGameBgMask;

  @NonNull
  public final ImageView ivGameBgPureColor;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvGameCardSubtitle;

  @NonNull
  public final TextView tvGameCardTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CyvirixImageItemGameRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBgImg, @NonNull ImageView ivGameBgMask,
      @NonNull ImageView ivGameBgPureColor, @NonNull LinearLayout linearlayout,
      @NonNull TextView tvGameCardSubtitle, @NonNull TextView tvGameCardTitle) {
    this.rootView = rootView;
    this.ivGameBgImg = ivGameBgImg;
    this.ivGameBgMask = ivGameBgMask;
    this.ivGameBgPureColor = ivGameBgPureColor;
    this.linearlayout = linearlayout;
    this.tvGameCardSubtitle = tvGameCardSubtitle;
    this.tvGameCardTitle = tvGameCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvirixImageItemGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvirixImageItemGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params, because attaching is never left to the
    // inflater.
    View root = inflater.inflate(R.layout.cyvirix_image_item_game_rank, parent, false);
    // A true flag with a null parent reaches addView on null, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so when the block is left the id names exactly the
   * failed view. If ivGameBgMask is absent, for instance, the later four ids are never queried.
   */
  @NonNull
  public static CyvirixImageItemGameRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_game_bg_img;
      ImageView ivGameBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBgImg == null) {
        break missingId;
      }

      id = R.id.iv_game_bg_mask;
      ImageView ivGameBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBgMask == null) {
        break missingId;
      }

      id = R.id.iv_game_bg_pure_color;
      ImageView ivGameBgPureColor = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBgPureColor == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_game_card_subtitle;
      TextView tvGameCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_game_card_title;
      TextView tvGameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardTitle == null) {
        break missingId;
      }

      // Nothing in bind checks the root's type, so this cast is where a non-ConstraintLayout root
      // fails.
      return new CyvirixImageItemGameRankBinding((ConstraintLayout) rootView, ivGameBgImg,
          ivGameBgMask, ivGameBgPureColor, linearlayout, tvGameCardSubtitle, tvGameCardTitle);
    }
    // Reached only through a break, with id set by the step that broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
