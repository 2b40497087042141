/*
 * Exposes the recent_game_rank_extra_layout layout as typed fields: the root ConstraintLayout
 * under two names, and six children. inflate turns the layout into views and hands the root to
 * bind, which can also wrap an existing view. The root is cast before any lookup, so a root of the
 * wrong type fails first with a ClassCastException. After that each child is looked up in turn,
 * and the first missing one ends bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class RecentGameRankExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held a second time next to rootView.
   */
  @NonNull
  public final ConstraintLayout clGameRankView;

  @NonNull
  public final LinearLayout gameRankGroup;

  @NonNull
  public final ImageView ivGameBgImg;

  @NonNull
  public final ImageView ivGameBgMask;

  @NonNull
  public final ImageView ivGameBgPureColor;

  @NonNull
  public final TextView tvGameRankListSubTitle;

  @NonNull
  public final TextView tvGameRankListTitle;

  /**
   * Private, so a binding exists only after bind has found every view passed in.
   */
  private RecentGameRankExtraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameRankView, @NonNull LinearLayout gameRankGroup,
      @NonNull ImageView ivGameBgImg, @NonNull ImageView ivGameBgMask,
      @NonNull ImageView ivGameBgPureColor, @NonNull TextView tvGameRankListSubTitle,
      @NonNull TextView tvGameRankListTitle) {
    this.rootView = rootView;
    this.clGameRankView = clGameRankView;
    this.gameRankGroup = gameRankGroup;
    this.ivGameBgImg = ivGameBgImg;
    this.ivGameBgMask = ivGameBgMask;
    this.ivGameBgPureColor = ivGameBgPureColor;
    this.tvGameRankListSubTitle = tvGameRankListSubTitle;
    this.tvGameRankListTitle = tvGameRankListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentGameRankExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves the caller to place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentGameRankExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated for that
    // parent, and returns the root itself for bind.
    View root = inflater.inflate(R.layout.recent_game_rank_extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentGameRankExtraLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      ConstraintLayout clGameRankView = (ConstraintLayout) rootView;

      // Every break below follows an assignment to id, which keeps id definitely assigned when the
      // throw after the block reads it; any new lookup must set id before its break.
      id = R.id.game_rank_group;
      LinearLayout gameRankGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameRankGroup == null) {
        break missingId;
      }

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

      id = R.id.tv_game_rank_list_sub_title;
      TextView tvGameRankListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankListSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_rank_list_title;
      TextView tvGameRankListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankListTitle == null) {
        break missingId;
      }

      return new RecentGameRankExtraLayoutBinding((ConstraintLayout) rootView, clGameRankView,
          gameRankGroup, ivGameBgImg, ivGameBgMask, ivGameBgPureColor, tvGameRankListSubTitle,
          tvGameRankListTitle);
    }
    // For example, with iv_game_bg_mask missing, the first two lookups succeed, id is left at
    // R.id.iv_game_bg_mask, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
