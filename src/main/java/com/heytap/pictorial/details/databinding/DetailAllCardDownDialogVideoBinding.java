/*
 * Binds the video download dialog layout under a FrameLayout root. The layout has a shapeable head
 * image, a tag image, texts for area, type, year and title, a LinearLayout container, an inner
 * ConstraintLayout and a frame container. bind resolves nine children by id in a fixed order and
 * throws on the first one missing. Unlike the non-video dialog binding, rootLayout here is a
 * separate child view, not the root. After bind succeeds, every public field is non-null and
 * final.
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

public final class DetailAllCardDownDialogVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivDetailDlHead;

  @NonNull
  public final LinearLayout llDetailLayoutSingle;

  /**
   * This is found among the root's descendants by id, so it is a different view from getRoot(),
   * which is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final TextView textviewArea;

  @NonNull
  public final TextView textviewType;

  @NonNull
  public final TextView textviewYear;

  @NonNull
  public final FrameLayout tvDetailDynamic;

  @NonNull
  public final TextView tvDetailTitle;

  private DetailAllCardDownDialogVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivDetailDlHead, @NonNull LinearLayout llDetailLayoutSingle,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView tagImageView,
      @NonNull TextView textviewArea, @NonNull TextView textviewType, @NonNull TextView textviewYear,
      @NonNull FrameLayout tvDetailDynamic, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.ivDetailDlHead = ivDetailDlHead;
    this.llDetailLayoutSingle = llDetailLayoutSingle;
    this.rootLayout = rootLayout;
    this.tagImageView = tagImageView;
    this.textviewArea = textviewArea;
    this.textviewType = textviewType;
    this.textviewYear = textviewYear;
    this.tvDetailDynamic = tvDetailDynamic;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAllCardDownDialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAllCardDownDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.detail_all_card_down_dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAllCardDownDialogVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants. If rootView is not a ViewGroup,
      // every lookup returns null and the exception names iv_detail_dl_head.
      id = R.id.iv_detail_dl_head;
      ShapeableImageView ivDetailDlHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDlHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_layout_single;
      LinearLayout llDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLayoutSingle == null) {
        break missingId;
      }

      // root_layout is required like the other views; if it is missing, the tag, area, type, year,
      // frame and title views are not searched.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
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

      // A FrameLayout container that must be present.
      id = R.id.tv_detail_dynamic;
      FrameLayout tvDetailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDynamic == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all nine lookups returned
      // non-null.
      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The top element of the layout must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new DetailAllCardDownDialogVideoBinding(((FrameLayout) rootView), ivDetailDlHead,
          llDetailLayoutSingle, rootLayout, tagImageView, textviewArea, textviewType, textviewYear,
          tvDetailDynamic, tvDetailTitle);
    }
    // id still holds the first missing view's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
