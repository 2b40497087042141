/*
 * Inflates the video setting screen layout and exposes its back image, back row, title, three
 * option rows and their three indicator images as typed fields. Callers either use an inflate
 * overload or bind a view that is already inflated. In both cases bind resolves every view by id,
 * so an instance exists only when all nine views were found.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialActivitySettingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clVideo4g;

  @NonNull
  public final ConstraintLayout clVideoGone;

  @NonNull
  public final ConstraintLayout clVideoWifi;

  @NonNull
  public final ImageView ivSettingVideo4g;

  @NonNull
  public final ImageView ivSettingVideoGone;

  @NonNull
  public final ImageView ivSettingVideoWifi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private PictorialActivitySettingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clVideo4g, @NonNull ConstraintLayout clVideoGone,
      @NonNull ConstraintLayout clVideoWifi, @NonNull ImageView ivSettingVideo4g,
      @NonNull ImageView ivSettingVideoGone, @NonNull ImageView ivSettingVideoWifi,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clBack = clBack;
    this.clVideo4g = clVideo4g;
    this.clVideoGone = clVideoGone;
    this.clVideoWifi = clVideoWifi;
    this.ivSettingVideo4g = ivSettingVideo4g;
    this.ivSettingVideoGone = ivSettingVideoGone;
    this.ivSettingVideoWifi = ivSettingVideoWifi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialActivitySettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the new ConstraintLayout rather
    // than parent. Parent still supplies layout params. Attaching is done by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pictorial_activity_setting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialActivitySettingVideoBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, when a lookup fails and the labeled block is left
    // early, it holds the id of the view that was not found. Views are checked in the order
    // listed, so only the first gap is reported even if several are missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below the root, not the root itself, so each view
      // here must sit beneath the root in the hierarchy.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_video_4g;
      ConstraintLayout clVideo4g = ViewBindings.findChildViewById(rootView, id);
      if (clVideo4g == null) {
        break missingId;
      }

      id = R.id.cl_video_gone;
      ConstraintLayout clVideoGone = ViewBindings.findChildViewById(rootView, id);
      if (clVideoGone == null) {
        break missingId;
      }

      id = R.id.cl_video_wifi;
      ConstraintLayout clVideoWifi = ViewBindings.findChildViewById(rootView, id);
      if (clVideoWifi == null) {
        break missingId;
      }

      id = R.id.iv_setting_video_4g;
      ImageView ivSettingVideo4g = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVideo4g == null) {
        break missingId;
      }

      id = R.id.iv_setting_video_gone;
      ImageView ivSettingVideoGone = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVideoGone == null) {
        break missingId;
      }

      id = R.id.iv_setting_video_wifi;
      ImageView ivSettingVideoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVideoWifi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here with ClassCastException rather than with the missing view message.
      return new PictorialActivitySettingVideoBinding((ConstraintLayout) rootView, back, clBack,
          clVideo4g, clVideoGone, clVideoWifi, ivSettingVideo4g, ivSettingVideoGone,
          ivSettingVideoWifi, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a layout
    // without cl_back yields a message ending in id/cl_back, which names the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
