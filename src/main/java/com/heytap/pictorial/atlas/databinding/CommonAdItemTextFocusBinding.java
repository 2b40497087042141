/*
 * Binds the common_ad_item_text_focus layout, whose root is a ConstraintLayout. inflate creates
 * the view tree, optionally adds it to a parent, then calls bind. bind looks up eleven child views
 * by ID in a fixed order and takes the root itself as clItemInclude. Either it builds the binding
 * from all twelve references, or it throws naming the first ID it failed to find.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonAdItemTextFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDown and btnJustOpen share a view type but are found under separate IDs, so each must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final COUIInstallLoadProgress btnDown;

  @NonNull
  public final COUIInstallLoadProgress btnJustOpen;

  /**
   * This is the root layout itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clItemInclude;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCommonAlpha;

  @NonNull
  public final ImageView ivCommonBlur;

  @NonNull
  public final ImageView ivCommonPicture;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvCommonDescribe;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvThreeInfo;

  /**
   * Only bind calls this, after every lookup has produced a view, so no field of a built binding
   * is null.
   */
  private CommonAdItemTextFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIInstallLoadProgress btnDown, @NonNull COUIInstallLoadProgress btnJustOpen,
      @NonNull ConstraintLayout clItemInclude, @NonNull Guideline guideline,
      @NonNull ImageView ivCommonAlpha, @NonNull ImageView ivCommonBlur,
      @NonNull ImageView ivCommonPicture, @NonNull ImageView ivDelete, @NonNull TextView tvAdLabel,
      @NonNull TextView tvCommonDescribe, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvThreeInfo) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnJustOpen = btnJustOpen;
    this.clItemInclude = clItemInclude;
    this.guideline = guideline;
    this.ivCommonAlpha = ivCommonAlpha;
    this.ivCommonBlur = ivCommonBlur;
    this.ivCommonPicture = ivCommonPicture;
    this.ivDelete = ivDelete;
    this.tvAdLabel = tvAdLabel;
    this.tvCommonDescribe = tvCommonDescribe;
    this.tvCommonTitle = tvCommonTitle;
    this.tvThreeInfo = tvThreeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAdItemTextFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAdItemTextFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_ad_item_text_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAdItemTextFocusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each ID is stored in id before its search, so id names the failing view after a break. For
      // example, if btn_down and btn_just_open exist but guideline does not, the message reports
      // the guideline resource name.
      id = R.id.btn_down;
      COUIInstallLoadProgress btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_just_open;
      COUIInstallLoadProgress btnJustOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnJustOpen == null) {
        break missingId;
      }

      // This step does no lookup and cannot break. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view message.
      ConstraintLayout clItemInclude = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_common_alpha;
      ImageView ivCommonAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonAlpha == null) {
        break missingId;
      }

      id = R.id.iv_common_blur;
      ImageView ivCommonBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBlur == null) {
        break missingId;
      }

      id = R.id.iv_common_picture;
      ImageView ivCommonPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonPicture == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_ad_label;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_common_describe;
      TextView tvCommonDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDescribe == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_info;
      TextView tvThreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeInfo == null) {
        break missingId;
      }

      // The same cast as clItemInclude fills the private root, so both fields hold one view.
      return new CommonAdItemTextFocusBinding((ConstraintLayout) rootView, btnDown, btnJustOpen,
          clItemInclude, guideline, ivCommonAlpha, ivCommonBlur, ivCommonPicture, ivDelete,
          tvAdLabel, tvCommonDescribe, tvCommonTitle, tvThreeInfo);
    }
    // This is reached only through a break. getResourceName turns the last ID assigned into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
