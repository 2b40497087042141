/*
 * Binds the atlas_item layout to seventeen typed fields with a LinearLayout root. inflate builds
 * the view tree and optionally attaches it to a parent, then calls bind. bind searches for sixteen
 * child views by ID in a fixed order and stops at the first one that is absent. llAtlas is not
 * searched for; it is the root itself. When every lookup succeeds, the views go to the private
 * constructor, and callers then use the public fields and getRoot.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AtlasItemBinding implements ViewBinding {
  /**
   * This is the same object that llAtlas refers to, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the stub as found at bind time. Once a stub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the stub, not at the view it inflated into.
   */
  @NonNull
  public final ViewStub focusArticleUnionStub;

  @NonNull
  public final ViewStub gameRankStub;

  @NonNull
  public final ImageView ivAtlasFlag;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivCover;

  /**
   * This is an animation view from the Lottie library, not a plain ImageView, so it exposes
   * playback calls as well as image display.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final ImageView ivMediaIcon;

  /**
   * This is the root layout itself, taken by a cast in bind, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final LinearLayout llAtlasLike;

  @NonNull
  public final ConstraintLayout realCover;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInformationCardText;

  @NonNull
  public final TextView tvInformationCardTip;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvNovelChapter;

  /**
   * Only bind calls this, after all sixteen lookups have returned views, so every field of a built
   * binding is non-null.
   */
  private AtlasItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub focusArticleUnionStub, @NonNull ViewStub gameRankStub,
      @NonNull ImageView ivAtlasFlag, @NonNull ImageView ivBottomMask, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView ivLike, @NonNull ImageView ivMediaIcon,
      @NonNull LinearLayout llAtlas, @NonNull LinearLayout llAtlasLike,
      @NonNull ConstraintLayout realCover, @NonNull RelativeLayout rlBottomView,
      @NonNull TextView tvDesc, @NonNull TextView tvInformationCardText,
      @NonNull TextView tvInformationCardTip, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMediaName, @NonNull TextView tvNovelChapter) {
    this.rootView = rootView;
    this.focusArticleUnionStub = focusArticleUnionStub;
    this.gameRankStub = gameRankStub;
    this.ivAtlasFlag = ivAtlasFlag;
    this.ivBottomMask = ivBottomMask;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivMediaIcon = ivMediaIcon;
    this.llAtlas = llAtlas;
    this.llAtlasLike = llAtlasLike;
    this.realCover = realCover;
    this.rlBottomView = rlBottomView;
    this.tvDesc = tvDesc;
    this.tvInformationCardText = tvInformationCardText;
    this.tvInformationCardTip = tvInformationCardTip;
    this.tvLikeNum = tvLikeNum;
    this.tvMediaName = tvMediaName;
    this.tvNovelChapter = tvNovelChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout params. Attachment happens
    // separately below, which is why attach is false here.
    View root = inflater.inflate(R.layout.atlas_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id identifies the first
      // missing view. For example, if both stubs are found but iv_atlas_flag is absent, the
      // message names the iv_atlas_flag resource.
      id = R.id.focus_article_union_stub;
      ViewStub focusArticleUnionStub = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleUnionStub == null) {
        break missingId;
      }

      id = R.id.game_rank_stub;
      ViewStub gameRankStub = ViewBindings.findChildViewById(rootView, id);
      if (gameRankStub == null) {
        break missingId;
      }

      id = R.id.iv_atlas_flag;
      ImageView ivAtlasFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlasFlag == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      ImageView ivMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      // This step does no lookup and cannot break, so id still holds R.id.iv_media_icon until the
      // next assignment. A root that is not a LinearLayout throws ClassCastException here instead
      // of the missing-view message.
      LinearLayout llAtlas = (LinearLayout) rootView;

      id = R.id.ll_atlas_like;
      LinearLayout llAtlasLike = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasLike == null) {
        break missingId;
      }

      id = R.id.real_cover;
      ConstraintLayout realCover = ViewBindings.findChildViewById(rootView, id);
      if (realCover == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_information_card_text;
      TextView tvInformationCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCardText == null) {
        break missingId;
      }

      id = R.id.tv_information_card_tip;
      TextView tvInformationCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCardTip == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_novel_chapter;
      TextView tvNovelChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelChapter == null) {
        break missingId;
      }

      // The same cast used for llAtlas fills the private root, so both fields reference one view.
      return new AtlasItemBinding((LinearLayout) rootView, focusArticleUnionStub, gameRankStub,
          ivAtlasFlag, ivBottomMask, ivCover, ivLike, ivMediaIcon, llAtlas, llAtlasLike, realCover,
          rlBottomView, tvDesc, tvInformationCardText, tvInformationCardTip, tvLikeNum, tvMediaName,
          tvNovelChapter);
    }
    // This is reached only by a break. getResourceName converts the last ID assigned into its
    // resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
