/*
 * Binds the detail_weak_service_card_single_video layout, the video style of the single card, into
 * final, typed fields. The fields are the root frame, a header ShapeableImageView, a LinearLayout,
 * a RelativeLayout, a ConstraintLayout, four TextViews and a plain FrameLayout holder. Both
 * inflate overloads end in bind, which resolves the nine required children in a fixed order and
 * gives up at the first missing one. The private constructor only stores the results, so each
 * binding is fixed to one inflated tree.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.pictorial.common_ui.R;

/**
 * 卡片div视频样式单个布局
 */
public final class DetailWeakServiceCardSingleVideoBinding implements ViewBinding {
  /**
   * Holds the same object as detailWeakServiceCardRoot, kept private behind getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailWeakServiceCardRoot;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadSingle;

  @NonNull
  public final LinearLayout llDetailLayoutSingle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rootLayoutSingle;

  @NonNull
  public final TextView textviewArea;

  @NonNull
  public final TextView textviewType;

  @NonNull
  public final TextView textviewYear;

  /**
   * A plain FrameLayout here, while DetailWeakServiceCardSingleBinding types the same id as a
   * RoundFrameLayout. The two fields are not interchangeable in caller code.
   */
  @NonNull
  public final FrameLayout tvDetailDynamicSingle;

  @NonNull
  public final TextView tvDetailTitle;

  private DetailWeakServiceCardSingleVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailWeakServiceCardRoot,
      @NonNull ShapeableImageView ivDetailDlHeadSingle, @NonNull LinearLayout llDetailLayoutSingle,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rootLayoutSingle,
      @NonNull TextView textviewArea, @NonNull TextView textviewType, @NonNull TextView textviewYear,
      @NonNull FrameLayout tvDetailDynamicSingle, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.detailWeakServiceCardRoot = detailWeakServiceCardRoot;
    this.ivDetailDlHeadSingle = ivDetailDlHeadSingle;
    this.llDetailLayoutSingle = llDetailLayoutSingle;
    this.relativeLayout = relativeLayout;
    this.rootLayoutSingle = rootLayoutSingle;
    this.textviewArea = textviewArea;
    this.textviewType = textviewType;
    this.textviewYear = textviewYear;
    this.tvDetailDynamicSingle = tvDetailDynamicSingle;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakServiceCardSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root, so its size attributes wait
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching is left to the step below, so the view
    // returned is always this layout's own root.
    View root = inflater.inflate(R.layout.detail_weak_service_card_single_video, parent, false);
    if (attachToParent) {
      // addView runs on the parent unchecked, so a true attachToParent with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardSingleVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup tried, which is the one the failure message reports.
    int id;
    missingId: {
      // Casting rather than looking up works because the root is the card frame. A root of another
      // class throws a ClassCastException here.
      FrameLayout detailWeakServiceCardRoot = (FrameLayout) rootView;

      id = R.id.iv_detail_dl_head_single;
      // The search covers only views below rootView. A match that is not a ShapeableImageView
      // throws a ClassCastException instead of giving null.
      ShapeableImageView ivDetailDlHeadSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadSingle == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout_single;
      LinearLayout llDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayoutSingle == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.root_Layout_single;
      ConstraintLayout rootLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutSingle == null) {
        break missingId;
      }

      id = R.id.textview_area;
      TextView textviewArea = ViewBindings.findChildViewById(rootView, id);
      if (textviewArea == null) {
        break missingId;
      }

      id = R.id.textview_type;
      TextView textviewType = ViewBindings.findChildViewById(rootView, id);
      if (textviewType == null) {
        break missingId;
      }

      id = R.id.textview_year;
      TextView textviewYear = ViewBindings.findChildViewById(rootView, id);
      if (textviewYear == null) {
        break missingId;
      }

      id = R.id.tv_detail_dynamic_single;
      FrameLayout tvDetailDynamicSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamicSingle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast root is stored both as the private
      // root and as the public frame.
      return new DetailWeakServiceCardSingleVideoBinding((FrameLayout) rootView,
          detailWeakServiceCardRoot, ivDetailDlHeadSingle, llDetailLayoutSingle, relativeLayout,
          rootLayoutSingle, textviewArea, textviewType, textviewYear, tvDetailDynamicSingle,
          tvDetailTitle);
    }
    // Reached only by a break. For example, tv_detail_title is looked up last, so its absence is
    // reported only after the eight other lookups succeed, with id left at its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
