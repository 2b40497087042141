/*
 * Holds typed references to the children of the stream_item_right_func layout so callers reach
 * each view without repeated lookups. Instances come only from bind, either on a view that is
 * already inflated or through inflate, which inflates the layout and then delegates to bind. bind
 * checks eight children in a fixed order and throws on the first one it cannot find, so any object
 * it returns has every field non-null. The root appears twice, privately as rootView and publicly
 * as clStreamItemRightFunc.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFollowLottieView;
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamLottieAnimationView;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.video.view.AudioMuteAnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamItemRightFuncBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root both here and to clStreamItemRightFunc.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreamItemRightFunc;

  @NonNull
  public final ImageView ivCommentNormal;

  @NonNull
  public final VideoStreamFollowLottieView ivFollowViewNew;

  @NonNull
  public final ImageView ivMediaAvatar;

  @NonNull
  public final ImageView ivMoreFunc;

  @NonNull
  public final AudioMuteAnimView ivVolume;

  @NonNull
  public final VideoStreamLottieAnimationView likeLottieAv;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeNum;

  private StreamItemRightFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreamItemRightFunc, @NonNull ImageView ivCommentNormal,
      @NonNull VideoStreamFollowLottieView ivFollowViewNew, @NonNull ImageView ivMediaAvatar,
      @NonNull ImageView ivMoreFunc, @NonNull AudioMuteAnimView ivVolume,
      @NonNull VideoStreamLottieAnimationView likeLottieAv, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.clStreamItemRightFunc = clStreamItemRightFunc;
    this.ivCommentNormal = ivCommentNormal;
    this.ivFollowViewNew = ivFollowViewNew;
    this.ivMediaAvatar = ivMediaAvatar;
    this.ivMoreFunc = ivMoreFunc;
    this.ivVolume = ivVolume;
    this.likeLottieAv = likeLottieAv;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamItemRightFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamItemRightFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the result is
    // the layout's own root. The addView below does the attaching, and a true attachToParent with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.stream_item_right_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamItemRightFuncBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of another type fails with ClassCastException, not
    // with the missing-view error.
    ConstraintLayout clStreamItemRightFunc = (ConstraintLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, and break missingId skips the return, so id
    // still names the first child that was not found. For example, if iv_comment_normal is found
    // but iv_follow_view_new is not, the block exits with id equal to R.id.iv_follow_view_new, and
    // the six later lookups never run.
    missingId: {
      id = R.id.iv_comment_normal;
      ImageView ivCommentNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNormal == null) {
        break missingId;
      }

      id = R.id.iv_follow_view_new;
      VideoStreamFollowLottieView ivFollowViewNew =
          (VideoStreamFollowLottieView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowViewNew == null) {
        break missingId;
      }

      id = R.id.ivMediaAvatar;
      ImageView ivMediaAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more_func;
      ImageView ivMoreFunc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFunc == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AudioMuteAnimView ivVolume = (AudioMuteAnimView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.likeLottieAv;
      VideoStreamLottieAnimationView likeLottieAv =
          (VideoStreamLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (likeLottieAv == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new StreamItemRightFuncBinding((ConstraintLayout) rootView, clStreamItemRightFunc,
          ivCommentNormal, ivFollowViewNew, ivMediaAvatar, ivMoreFunc, ivVolume, likeLottieAv,
          tvCommentCount, tvLikeNum);
    }
    // Only reached through break. getResourceName expands the ID to its full package:id/entry
    // form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
