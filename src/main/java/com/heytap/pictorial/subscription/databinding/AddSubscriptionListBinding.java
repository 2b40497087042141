/*
 * Gives typed access to the add_subscription_list layout. Its ConstraintLayout root holds a
 * COUIShadowCardView, cover and bottom mask images, three preview images, a LinearLayout preview
 * container, and applied, description and title texts. inflate builds the tree unattached, adds it
 * to a parent on request and passes the root to bind. bind searches for all ten children in a
 * fixed order. It either returns a holder with every field set or throws a NullPointerException
 * naming the first missing ID.
 */
package com.heytap.pictorial.subscription.databinding;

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
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIShadowCardView bottomMaskParent;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPreview1;

  @NonNull
  public final ImageView ivPreview2;

  @NonNull
  public final ImageView ivPreview3;

  @NonNull
  public final LinearLayout llPreviewContainer;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final TextView tvTitle;

  private AddSubscriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIShadowCardView bottomMaskParent, @NonNull ImageView ivBottomMask,
      @NonNull ImageView ivCover, @NonNull ImageView ivPreview1, @NonNull ImageView ivPreview2,
      @NonNull ImageView ivPreview3, @NonNull LinearLayout llPreviewContainer,
      @NonNull TextView tvApplied, @NonNull TextView tvContentDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMaskParent = bottomMaskParent;
    this.ivBottomMask = ivBottomMask;
    this.ivCover = ivCover;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivPreview3 = ivPreview3;
    this.llPreviewContainer = llPreviewContainer;
    this.tvApplied = tvApplied;
    this.tvContentDes = tvContentDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the returned view is the item root; the addView below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.add_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // The search order decides which ID is reported: if iv_preview_2 and tv_title are both absent,
    // the four lookups before iv_preview_2 succeed, the fifth breaks, and tv_title is never tried.
    missingId: {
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Each preview has its own required ID, so a layout that lacks any of iv_preview_1,
      // iv_preview_2 or iv_preview_3 cannot be bound.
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

      id = R.id.ll_preview_container;
      LinearLayout llPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_applied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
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

      // Reached only when all ten lookups returned views; the root cast raises ClassCastException
      // for any root that is not a ConstraintLayout.
      return new AddSubscriptionListBinding((ConstraintLayout) rootView, bottomMaskParent,
          ivBottomMask, ivCover, ivPreview1, ivPreview2, ivPreview3, llPreviewContainer, tvApplied,
          tvContentDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
