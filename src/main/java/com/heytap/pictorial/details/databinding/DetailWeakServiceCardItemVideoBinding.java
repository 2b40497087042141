/*
 * Binds the detail_weak_service_card_item_video layout to typed fields. The layout is a
 * FrameLayout root containing a ConstraintLayout, an image, a linear layout, four text views, a
 * divider image and a frame. bind first casts the root, then looks up the nine children by ID in a
 * fixed order, stopping at the first missing one, and only then calls the private constructor.
 * Both inflate overloads finish by calling bind.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.pictorial.details.R;

public final class DetailWeakServiceCardItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, cast to FrameLayout; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout detailWeakServiceCardRoot;

  @NonNull
  public final ShapeableImageView ivDetailDlHeadSingle;

  @NonNull
  public final LinearLayout llDetailLayoutSingle;

  /**
   * A ConstraintLayout found by ID inside the root, unlike the root-level fields, so it can be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayoutSingle;

  @NonNull
  public final ImageView tagDivider;

  @NonNull
  public final TextView textviewArea;

  @NonNull
  public final TextView textviewType;

  @NonNull
  public final TextView textviewYear;

  @NonNull
  public final FrameLayout tvDetailDynamicSingle;

  @NonNull
  public final TextView tvDetailTitle;

  private DetailWeakServiceCardItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailWeakServiceCardRoot,
      @NonNull ShapeableImageView ivDetailDlHeadSingle,
      @NonNull LinearLayout llDetailLayoutSingle, @NonNull ConstraintLayout rootLayoutSingle,
      @NonNull ImageView tagDivider, @NonNull TextView textviewArea, @NonNull TextView textviewType,
      @NonNull TextView textviewYear, @NonNull FrameLayout tvDetailDynamicSingle,
      @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.detailWeakServiceCardRoot = detailWeakServiceCardRoot;
    this.ivDetailDlHeadSingle = ivDetailDlHeadSingle;
    this.llDetailLayoutSingle = llDetailLayoutSingle;
    this.rootLayoutSingle = rootLayoutSingle;
    this.tagDivider = tagDivider;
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
  public static DetailWeakServiceCardItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes yield no LayoutParams, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakServiceCardItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_weak_service_card_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakServiceCardItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set. A root that is not a FrameLayout
      // fails with ClassCastException and never reaches the missing-view message.
      FrameLayout detailWeakServiceCardRoot = (FrameLayout) rootView;

      // Lookup order decides the reported ID: if both this view and tv_detail_title are absent,
      // iv_detail_dl_head_single is named.
      id = R.id.iv_detail_dl_head_single;
      ShapeableImageView ivDetailDlHeadSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHeadSingle == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout_single;
      LinearLayout llDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayoutSingle == null) {
        break missingId;
      }

      id = R.id.root_Layout_single;
      ConstraintLayout rootLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutSingle == null) {
        break missingId;
      }

      id = R.id.tag_divider;
      ImageView tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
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
      // Assigned as FrameLayout, so a view of another type under this ID throws
      // ClassCastException.
      FrameLayout tvDetailDynamicSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamicSingle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as detailWeakServiceCardRoot.
      return new DetailWeakServiceCardItemVideoBinding((FrameLayout) rootView,
          detailWeakServiceCardRoot, ivDetailDlHeadSingle, llDetailLayoutSingle, rootLayoutSingle,
          tagDivider, textviewArea, textviewType, textviewYear, tvDetailDynamicSingle,
          tvDetailTitle);
    }
    // Reached only via a break, so id names the first view missing. getResourceName turns it into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
