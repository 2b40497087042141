/*
 * Binds the views of the upglide_item_double_stream_content layout, whose root is a LinearLayout,
 * to final fields. Thirteen children are looked up by id, among them image views, an animation
 * view, a ScanLightView, text views and nested layouts. llMediaItemRoot is the root itself and so
 * is never searched for. The inflate methods inflate the layout and pass its root to bind. bind
 * stops at the first missing child and throws with its resource name, and it returns a binding
 * only when all thirteen are found.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.slide.R;

public final class UpglideItemDoubleStreamContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentPhotoV10;

  @NonNull
  public final ImageView ivHeadV10;

  @NonNull
  public final ImageView ivTypeV10;

  @NonNull
  public final LottieAnimationView lavLikeV10;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llMediaItemRoot;

  @NonNull
  public final LinearLayout lyMediaNameV10;

  @NonNull
  public final RelativeLayout mediaHomeItemBottomViewV10;

  @NonNull
  public final RelativeLayout rlIvItemV10;

  @NonNull
  public final RelativeLayout rlLikeNumV10;

  @NonNull
  public final ScanLightView scanItemImageV10;

  @NonNull
  public final TextView tvLikeNumV10;

  /**
   * Declared as a plain View, so a view of any class with that id satisfies bind.
   */
  @NonNull
  public final View tvTitleSkeletonV10;

  @NonNull
  public final COUITextView tvTitleV10;

  @NonNull
  public final TextView tvUsernameV10;

  /**
   * Private: only bind constructs it, after every looked-up view has proved non-null.
   */
  private UpglideItemDoubleStreamContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentPhotoV10, @NonNull ImageView ivHeadV10,
      @NonNull ImageView ivTypeV10, @NonNull LottieAnimationView lavLikeV10,
      @NonNull LinearLayout llMediaItemRoot, @NonNull LinearLayout lyMediaNameV10,
      @NonNull RelativeLayout mediaHomeItemBottomViewV10, @NonNull RelativeLayout rlIvItemV10,
      @NonNull RelativeLayout rlLikeNumV10, @NonNull ScanLightView scanItemImageV10,
      @NonNull TextView tvLikeNumV10, @NonNull View tvTitleSkeletonV10,
      @NonNull COUITextView tvTitleV10, @NonNull TextView tvUsernameV10) {
    this.rootView = rootView;
    this.ivContentPhotoV10 = ivContentPhotoV10;
    this.ivHeadV10 = ivHeadV10;
    this.ivTypeV10 = ivTypeV10;
    this.lavLikeV10 = lavLikeV10;
    this.llMediaItemRoot = llMediaItemRoot;
    this.lyMediaNameV10 = lyMediaNameV10;
    this.mediaHomeItemBottomViewV10 = mediaHomeItemBottomViewV10;
    this.rlIvItemV10 = rlIvItemV10;
    this.rlLikeNumV10 = rlLikeNumV10;
    this.scanItemImageV10 = scanItemImageV10;
    this.tvLikeNumV10 = tvLikeNumV10;
    this.tvTitleSkeletonV10 = tvTitleSkeletonV10;
    this.tvTitleV10 = tvTitleV10;
    this.tvUsernameV10 = tvUsernameV10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpglideItemDoubleStreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached; the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpglideItemDoubleStreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.upglide_item_double_stream_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpglideItemDoubleStreamContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Each check breaks out on null, skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.iv_content_photo_v10;
      ImageView ivContentPhotoV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivContentPhotoV10 == null) {
        break missingId;
      }

      id = R.id.iv_head_v10;
      ImageView ivHeadV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadV10 == null) {
        break missingId;
      }

      id = R.id.iv_type_v10;
      ImageView ivTypeV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeV10 == null) {
        break missingId;
      }

      id = R.id.lav_like_v10;
      LottieAnimationView lavLikeV10 = ViewBindings.findChildViewById(rootView, id);
      if (lavLikeV10 == null) {
        break missingId;
      }

      // The root is taken directly as llMediaItemRoot rather than searched for among its children.
      // This cast runs after the first four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when those four views exist; otherwise the missing-view exception
      // comes first.
      LinearLayout llMediaItemRoot = (LinearLayout) rootView;

      id = R.id.ly_media_name_v10;
      LinearLayout lyMediaNameV10 = ViewBindings.findChildViewById(rootView, id);
      if (lyMediaNameV10 == null) {
        break missingId;
      }

      id = R.id.media_home_item_bottom_view_v10;
      // Typed here as RelativeLayout; a view of another class under this id raises
      // ClassCastException at this assignment rather than the missing-view exception.
      RelativeLayout mediaHomeItemBottomViewV10 = ViewBindings.findChildViewById(rootView, id);
      if (mediaHomeItemBottomViewV10 == null) {
        break missingId;
      }

      id = R.id.rl_iv_item_v10;
      RelativeLayout rlIvItemV10 = ViewBindings.findChildViewById(rootView, id);
      if (rlIvItemV10 == null) {
        break missingId;
      }

      id = R.id.rl_like_num_v10;
      RelativeLayout rlLikeNumV10 = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeNumV10 == null) {
        break missingId;
      }

      id = R.id.scan_item_image_v10;
      ScanLightView scanItemImageV10 = ViewBindings.findChildViewById(rootView, id);
      if (scanItemImageV10 == null) {
        break missingId;
      }

      id = R.id.tv_like_num_v10;
      TextView tvLikeNumV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumV10 == null) {
        break missingId;
      }

      id = R.id.tv_title_skeleton_v10;
      View tvTitleSkeletonV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSkeletonV10 == null) {
        break missingId;
      }

      id = R.id.tv_title_v10;
      COUITextView tvTitleV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleV10 == null) {
        break missingId;
      }

      id = R.id.tv_username_v10;
      TextView tvUsernameV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameV10 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot() and llMediaItemRoot return the same
      // object.
      return new UpglideItemDoubleStreamContentBinding((LinearLayout) rootView, ivContentPhotoV10,
          ivHeadV10, ivTypeV10, lavLikeV10, llMediaItemRoot, lyMediaNameV10, mediaHomeItemBottomViewV10,
          rlIvItemV10, rlLikeNumV10, scanItemImageV10, tvLikeNumV10, tvTitleSkeletonV10, tvTitleV10,
          tvUsernameV10);
    }
    // Example: with lav_like_v10 and tv_username_v10 both absent, the block exits at the fourth
    // check, before the root cast. id holds R.id.lav_like_v10, and only that resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
