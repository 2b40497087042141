/*
 * Holds direct references to the views of the media_home_item layout, whose root is a
 * LinearLayout; there are no data variables and no rebinding. inflate creates the hierarchy, and
 * bind resolves each required child by id into a final field, so after construction every field is
 * set and fixed. Lookups run in a set order inside a labelled block. The first id not found ends
 * the search and is named in an exception, so a layout missing any of these views fails at bind
 * time rather than on first use.
 */
package com.heytap.pictorial.mainapp.databinding;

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
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaHomeItemBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; it is the same object as llMediaItemRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clThumbPhoto;

  /**
   * The field keeps pointing at the stub object itself; inflating the stub does not update it.
   */
  @NonNull
  public final ViewStub focusArticleUnionStub;

  @NonNull
  public final ViewStub gameRankStub;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivIsMoreAvatar;

  @NonNull
  public final ImageView ivMediaIcon;

  @NonNull
  public final ImageView ivThumbPhoto;

  @NonNull
  public final LinearLayout llMediaItemRoot;

  @NonNull
  public final LinearLayout lyMediaName;

  @NonNull
  public final RelativeLayout mediaHomeItemBottomView;

  @NonNull
  public final LottieAnimationView mediaItemLikeLv;

  @NonNull
  public final RelativeLayout rlLikeNum;

  @NonNull
  public final RelativeLayout rlThumbPhotoMedia;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInformationCardText;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvMediaUsername;

  @NonNull
  public final TextView tvNovelChapter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MediaHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clThumbPhoto, @NonNull ViewStub focusArticleUnionStub,
      @NonNull ViewStub gameRankStub, @NonNull ImageView ivBg, @NonNull ImageView ivBottomMask,
      @NonNull ImageView ivIsMoreAvatar, @NonNull ImageView ivMediaIcon,
      @NonNull ImageView ivThumbPhoto, @NonNull LinearLayout llMediaItemRoot,
      @NonNull LinearLayout lyMediaName, @NonNull RelativeLayout mediaHomeItemBottomView,
      @NonNull LottieAnimationView mediaItemLikeLv, @NonNull RelativeLayout rlLikeNum,
      @NonNull RelativeLayout rlThumbPhotoMedia, @NonNull TextView tvDesc,
      @NonNull TextView tvInformationCardText, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMediaTitle, @NonNull TextView tvMediaUsername,
      @NonNull TextView tvNovelChapter) {
    this.rootView = rootView;
    this.clThumbPhoto = clThumbPhoto;
    this.focusArticleUnionStub = focusArticleUnionStub;
    this.gameRankStub = gameRankStub;
    this.ivBg = ivBg;
    this.ivBottomMask = ivBottomMask;
    this.ivIsMoreAvatar = ivIsMoreAvatar;
    this.ivMediaIcon = ivMediaIcon;
    this.ivThumbPhoto = ivThumbPhoto;
    this.llMediaItemRoot = llMediaItemRoot;
    this.lyMediaName = lyMediaName;
    this.mediaHomeItemBottomView = mediaHomeItemBottomView;
    this.mediaItemLikeLv = mediaItemLikeLv;
    this.rlLikeNum = rlLikeNum;
    this.rlThumbPhotoMedia = rlThumbPhotoMedia;
    this.tvDesc = tvDesc;
    this.tvInformationCardText = tvInformationCardText;
    this.tvLikeNum = tvLikeNum;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMediaUsername = tvMediaUsername;
    this.tvNovelChapter = tvNovelChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to a container and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the item root rather than the
    // parent; when attachToParent is true, the root is then added by hand. In that case parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.media_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaHomeItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    // Each successful lookup falls through to the next one. Only a null result jumps past the
    // block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_thumb_photo;
      // A view with the matching id but a different type fails at this cast with
      // ClassCastException rather than taking the missing-view path.
      ConstraintLayout clThumbPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThumbPhoto == null) {
        break missingId;
      }

      id = R.id.focus_article_union_stub;
      ViewStub focusArticleUnionStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (focusArticleUnionStub == null) {
        break missingId;
      }

      id = R.id.game_rank_stub;
      ViewStub gameRankStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (gameRankStub == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_is_more_avatar;
      ImageView ivIsMoreAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsMoreAvatar == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      ImageView ivMediaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb_photo;
      ImageView ivThumbPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbPhoto == null) {
        break missingId;
      }

      // The item root is rootView itself, so it needs no lookup; if rootView is not a
      // LinearLayout, this cast throws.
      LinearLayout llMediaItemRoot = (LinearLayout) rootView;

      id = R.id.ly_media_name;
      LinearLayout lyMediaName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMediaName == null) {
        break missingId;
      }

      id = R.id.media_home_item_bottom_view;
      RelativeLayout mediaHomeItemBottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.media_item_like_lv;
      LottieAnimationView mediaItemLikeLv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (mediaItemLikeLv == null) {
        break missingId;
      }

      id = R.id.rl_like_num;
      RelativeLayout rlLikeNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLikeNum == null) {
        break missingId;
      }

      id = R.id.rl_thumb_photo_media;
      RelativeLayout rlThumbPhotoMedia = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlThumbPhotoMedia == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_information_card_text;
      TextView tvInformationCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInformationCardText == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      TextView tvMediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_username;
      TextView tvMediaUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUsername == null) {
        break missingId;
      }

      id = R.id.tv_novel_chapter;
      TextView tvNovelChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNovelChapter == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new MediaHomeItemBinding((LinearLayout) rootView, clThumbPhoto, focusArticleUnionStub,
          gameRankStub, ivBg, ivBottomMask, ivIsMoreAvatar, ivMediaIcon, ivThumbPhoto,
          llMediaItemRoot, lyMediaName, mediaHomeItemBottomView, mediaItemLikeLv, rlLikeNum,
          rlThumbPhotoMedia, tvDesc, tvInformationCardText, tvLikeNum, tvMediaTitle,
          tvMediaUsername, tvNovelChapter);
    }
    // Turns the numeric id into its resource name so the message identifies the view. For example,
    // a missing tv_desc stops the search after thirteen successful lookups and reports the name of
    // R.id.tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with an exception; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
