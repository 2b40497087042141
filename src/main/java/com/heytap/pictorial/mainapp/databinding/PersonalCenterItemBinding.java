/*
 * Binds the personal_center_item layout: a LinearLayout root with fourteen required child views.
 * These are five image views, six text views, a LinearLayout, a RelativeLayout and a Lottie
 * animation view. The inflate overloads create the tree and pass it to bind, which checks every
 * child by id in the order the fields are declared. A successful bind returns an object whose
 * fields are all final and never change afterwards; a missing child stops bind with an exception
 * that names it.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout lyMediaName;

  @NonNull
  public final RelativeLayout mediaHomeItemBottomView;

  /**
   * Typed as LottieAnimationView from the Lottie library. The view the layout gives this id must
   * be that class or a subclass, or assigning the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView mediaItemLikeLv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInformationCardText;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvNovelChapter;

  @NonNull
  public final TextView tvTitle;

  private PersonalCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivIsMoreAvatar,
      @NonNull ImageView ivMediaIcon, @NonNull ImageView ivThumbPhoto,
      @NonNull LinearLayout lyMediaName, @NonNull RelativeLayout mediaHomeItemBottomView,
      @NonNull LottieAnimationView mediaItemLikeLv, @NonNull TextView tvDesc,
      @NonNull TextView tvInformationCardText, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMediaName, @NonNull TextView tvNovelChapter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBottomMask = ivBottomMask;
    this.ivIsMoreAvatar = ivIsMoreAvatar;
    this.ivMediaIcon = ivMediaIcon;
    this.ivThumbPhoto = ivThumbPhoto;
    this.lyMediaName = lyMediaName;
    this.mediaHomeItemBottomView = mediaHomeItemBottomView;
    this.mediaItemLikeLv = mediaItemLikeLv;
    this.tvDesc = tvDesc;
    this.tvInformationCardText = tvInformationCardText;
    this.tvLikeNum = tvLikeNum;
    this.tvMediaName = tvMediaName;
    this.tvNovelChapter = tvNovelChapter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, giving a detached item whose root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that when attachToParent is true, and parent must
    // then be non-null. A list adapter would normally pass its parent with attachToParent false so
    // the recycler attaches the row itself.
    View root = inflater.inflate(R.layout.personal_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each assigns id before searching so the failure path knows
      // which view was missing. The first null ends the chain without searching the rest.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_is_more_avatar;
      ImageView ivIsMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMoreAvatar == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      ImageView ivMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb_photo;
      ImageView ivThumbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbPhoto == null) {
        break missingId;
      }

      // lyMediaName and mediaHomeItemBottomView are containers, yet they are found by id like the
      // leaf views. Each assignment needs the found view to match its declared type, LinearLayout
      // or RelativeLayout.
      id = R.id.ly_media_name;
      LinearLayout lyMediaName = ViewBindings.findChildViewById(rootView, id);
      if (lyMediaName == null) {
        break missingId;
      }

      id = R.id.media_home_item_bottom_view;
      RelativeLayout mediaHomeItemBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mediaHomeItemBottomView == null) {
        break missingId;
      }

      // Any view class can be bound this way; the only requirement is that the layout declares the
      // id on a view of the declared type.
      id = R.id.media_item_like_lv;
      LottieAnimationView mediaItemLikeLv = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemLikeLv == null) {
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

      // Last of the fourteen lookups; passing it means every required child exists.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Swapping two
      // views of the same type here, such as two TextViews, would compile but bind the wrong
      // views.
      return new PersonalCenterItemBinding((LinearLayout) rootView, ivBg, ivBottomMask,
          ivIsMoreAvatar, ivMediaIcon, ivThumbPhoto, lyMediaName, mediaHomeItemBottomView,
          mediaItemLikeLv, tvDesc, tvInformationCardText, tvLikeNum, tvMediaName, tvNovelChapter,
          tvTitle);
    }
    // Example: if the first thirteen lookups succeed and tv_title is absent, id is R.id.tv_title.
    // getResourceName turns it into the full resource name that the NullPointerException message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
