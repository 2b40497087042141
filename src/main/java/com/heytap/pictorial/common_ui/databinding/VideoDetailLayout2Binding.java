/*
 * Holds typed references to the views of video_detail_layout2, whose root is a ConstraintLayout,
 * so callers reach its twelve named child views without their own findViewById calls. inflate
 * builds the view tree and passes its root to bind. bind resolves the children one at a time in a
 * fixed order, then either builds the binding or throws, naming the first id it did not find.
 * Instances are only built by bind, so every child field is set once and is non-null.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.widget.MaterialProgressBar;
import com.heytap.pictorial.video.view.AudioMuteAnimView;

public final class VideoDetailLayout2Binding implements ViewBinding {
  /**
   * The root is kept only for getRoot; unlike the children, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToNormal;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView ivOperationBg;

  @NonNull
  public final CheckBox likeCb;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final MaterialProgressBar loading;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout rlVideoOperation;

  @NonNull
  public final AudioMuteAnimView soundBtn;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Private, so bind, after checking each view, is the only way to build an instance; the
   * arguments are stored as given.
   */
  private VideoDetailLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToNormal, @NonNull ImageView fullScreen,
      @NonNull ImageView ivOperationBg, @NonNull CheckBox likeCb, @NonNull TextView likeCount,
      @NonNull MaterialProgressBar loading, @NonNull ImageView moreBtn,
      @NonNull RelativeLayout rlVideoOperation, @NonNull AudioMuteAnimView soundBtn,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.backToNormal = backToNormal;
    this.fullScreen = fullScreen;
    this.ivOperationBg = ivOperationBg;
    this.likeCb = likeCb;
    this.likeCount = likeCount;
    this.loading = loading;
    this.moreBtn = moreBtn;
    this.rlVideoOperation = rlVideoOperation;
    this.soundBtn = soundBtn;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to generate layout params for the root, so the
    // root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the inflated view itself
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailLayout2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    // Each id is written before its lookup, so when a lookup returns null, id still holds that
    // view's id at the break. For example, if like_cb is absent, the first three lookups succeed,
    // id is R.id.like_cb, and the message names that resource.
    missingId: {
      id = R.id.back_to_normal;
      ImageView backToNormal = ViewBindings.findChildViewById(rootView, id);
      if (backToNormal == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_operation_bg;
      ImageView ivOperationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationBg == null) {
        break missingId;
      }

      id = R.id.like_cb;
      CheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
      if (likeCb == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.loading;
      MaterialProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.rl_video_operation;
      RelativeLayout rlVideoOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoOperation == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      AudioMuteAnimView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve children are found, so a root of
      // another type shows up as ClassCastException rather than as the missing-view error.
      return new VideoDetailLayout2Binding((ConstraintLayout) rootView, backToNormal, fullScreen,
          ivOperationBg, likeCb, likeCount, loading, moreBtn, rlVideoOperation, soundBtn, start,
          surfaceContainer, thumb);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
