/*
 * Binds the collect_card_title_box_complete_layout resource to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds a RoundCornerButton, two image
 * views and two text views under that root and passes them to the private constructor. Callers
 * then read each child straight from the public final fields, so no lookups happen after binding.
 * A binding object exists only if every child was found; otherwise bind throws before any instance
 * is created.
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

import com.heytap.pictorial.common_ui.view.RoundCornerButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectCardTitleBoxCompleteLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind casts the view it is given
   * to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton btnLotteryCheck;

  @NonNull
  public final ImageView ivCollectCardCompleteBg;

  @NonNull
  public final ImageView ivCollectCompletePhoto;

  @NonNull
  public final TextView tvCollectCompleteDetail;

  @NonNull
  public final TextView tvCollectCompleteTitle;

  /**
   * Private, so instances come only from bind, after each child has been checked as non-null.
   */
  private CollectCardTitleBoxCompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton btnLotteryCheck, @NonNull ImageView ivCollectCardCompleteBg,
      @NonNull ImageView ivCollectCompletePhoto, @NonNull TextView tvCollectCompleteDetail,
      @NonNull TextView tvCollectCompleteTitle) {
    this.rootView = rootView;
    this.btnLotteryCheck = btnLotteryCheck;
    this.ivCollectCardCompleteBg = ivCollectCardCompleteBg;
    this.ivCollectCompletePhoto = ivCollectCompletePhoto;
    this.tvCollectCompleteDetail = tvCollectCompleteDetail;
    this.tvCollectCompleteTitle = tvCollectCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCardTitleBoxCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCardTitleBoxCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. Passing false
    // keeps inflate returning the new root rather than parent, and the explicit addView then
    // attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.collect_card_title_box_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCardTitleBoxCompleteLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so when several children are missing the exception names the
    // first one. For example, with both the button and the title absent, the message names
    // btn_lottery_check.
    missingId: {
      id = R.id.btn_lottery_check;
      RoundCornerButton btnLotteryCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteryCheck == null) {
        break missingId;
      }

      id = R.id.iv_collect_card_complete_bg;
      ImageView ivCollectCardCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCardCompleteBg == null) {
        break missingId;
      }

      id = R.id.iv_collect_complete_photo;
      ImageView ivCollectCompletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCompletePhoto == null) {
        break missingId;
      }

      id = R.id.tv_collect_complete_detail;
      TextView tvCollectCompleteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCompleteDetail == null) {
        break missingId;
      }

      id = R.id.tv_collect_complete_title;
      TextView tvCollectCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCompleteTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // all five children were found.
      return new CollectCardTitleBoxCompleteLayoutBinding((ConstraintLayout) rootView,
          btnLotteryCheck, ivCollectCardCompleteBg, ivCollectCompletePhoto, tvCollectCompleteDetail,
          tvCollectCompleteTitle);
    }
    // Reached only by a break. At that point id still holds the id of the lookup that failed, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
