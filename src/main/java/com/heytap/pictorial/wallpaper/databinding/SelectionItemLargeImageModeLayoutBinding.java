/*
 * Binds the large-image selection item: a ConstraintLayout root holding a shadow card view, a
 * round cover image, a scan light view, image and text views for title and description, a linear
 * container and three preview images. The two inflate overloads inflate detached, attach on
 * request and call bind. bind must find all twelve child IDs, in the order of the fields, before
 * it builds the binding, and otherwise throws naming the first one absent.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemLargeImageModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIShadowCardView bottomMaskParent;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivContentDes;

  @NonNull
  public final COUIRoundImageView ivCover;

  /**
   * ivPreview1 to ivPreview3 are separate required fields; bind looks each one up by its own ID,
   * so the layout must define all three.
   */
  @NonNull
  public final ImageView ivPreview1;

  @NonNull
  public final ImageView ivPreview2;

  @NonNull
  public final ImageView ivPreview3;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPreviewContainer;

  @NonNull
  public final ScanLightView scanIvCover;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final TextView tvTitle;

  private SelectionItemLargeImageModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIShadowCardView bottomMaskParent, @NonNull ImageView ivBottomMask,
      @NonNull ImageView ivContentDes, @NonNull COUIRoundImageView ivCover,
      @NonNull ImageView ivPreview1, @NonNull ImageView ivPreview2, @NonNull ImageView ivPreview3,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llPreviewContainer,
      @NonNull ScanLightView scanIvCover, @NonNull TextView tvContentDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMaskParent = bottomMaskParent;
    this.ivBottomMask = ivBottomMask;
    this.ivContentDes = ivContentDes;
    this.ivCover = ivCover;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivPreview3 = ivPreview3;
    this.ivTitle = ivTitle;
    this.llPreviewContainer = llPreviewContainer;
    this.scanIvCover = scanIvCover;
    this.tvContentDes = tvContentDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
   * and nothing is attached.
   */
  @NonNull
  public static SelectionItemLargeImageModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemLargeImageModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this item's root, which bind needs. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.selection_item_large_image_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemLargeImageModeLayoutBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up; breaking out of missingId leaves it pointing at
    // the absent view.
    int id;
    missingId: {
      // Twelve lookups follow in field order, and each miss jumps straight past the constructor.
      // For example, a layout lacking only iv_preview_3 passes the first six checks and fails on
      // the seventh, so the message names iv_preview_3.
      id = R.id.bottom_mask_parent;
      COUIShadowCardView bottomMaskParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskParent == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_content_des;
      ImageView ivContentDes = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDes == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      COUIRoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_preview_1;
      ImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.iv_preview_2;
      ImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview2 == null) {
        break missingId;
      }

      id = R.id.iv_preview_3;
      ImageView ivPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_preview_container;
      LinearLayout llPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewContainer == null) {
        break missingId;
      }

      // Found by ID from the root like every other child, independent of the ivCover lookup above.
      id = R.id.scan_iv_cover;
      ScanLightView scanIvCover = ViewBindings.findChildViewById(rootView, id);
      if (scanIvCover == null) {
        break missingId;
      }

      id = R.id.tv_content_des;
      TextView tvContentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast happens only now, so
      // a root of another type throws ClassCastException after the searches.
      return new SelectionItemLargeImageModeLayoutBinding((ConstraintLayout) rootView,
          bottomMaskParent, ivBottomMask, ivContentDes, ivCover, ivPreview1, ivPreview2, ivPreview3,
          ivTitle, llPreviewContainer, scanIvCover, tvContentDes, tvTitle);
    }
    // On failure, the numeric id is turned into its resource name and appended to a fixed prefix
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
