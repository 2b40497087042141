/*
 * Holds direct references to the views of the focus article card layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource and hands it
 * to bind. bind looks up each required child, wraps the two nested photo layouts in their own
 * binding classes, and passes everything to the private constructor. Every field is final and set
 * once, so one instance stays tied to one view tree. A missing child makes bind throw rather than
 * return a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.slide.R;

public final class FocusArticleCardRecyclerviewItemBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Group contentContainerSkeleton;

  @NonNull
  public final COUIRoundImageView contentSkeletonOne;

  @NonNull
  public final COUIRoundImageView contentSkeletonThree;

  @NonNull
  public final COUIRoundImageView contentSkeletonTwo;

  @NonNull
  public final ScanLightView imageScanView;

  @NonNull
  public final ImageView ivHeatImageview;

  /**
   * Holds a binding object rather than a raw view: bind passes the view found under
   * photo_container to the nested layout's own bind, and its children are reached through this
   * field's fields.
   */
  @NonNull
  public final ItemFocusArticlePhotoBinding photoContainer;

  /**
   * Built the same way as photoContainer, from the view found under photo_skeleton.
   */
  @NonNull
  public final ItemFocusArticleSkeletonPhotoBinding photoSkeleton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FocusArticleCardRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull Group contentContainerSkeleton,
      @NonNull COUIRoundImageView contentSkeletonOne,
      @NonNull COUIRoundImageView contentSkeletonThree,
      @NonNull COUIRoundImageView contentSkeletonTwo, @NonNull ScanLightView imageScanView,
      @NonNull ImageView ivHeatImageview, @NonNull ItemFocusArticlePhotoBinding photoContainer,
      @NonNull ItemFocusArticleSkeletonPhotoBinding photoSkeleton, @NonNull TextView tvDetail,
      @NonNull TextView tvLikeNum, @NonNull TextView tvMediaName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentContainerSkeleton = contentContainerSkeleton;
    this.contentSkeletonOne = contentSkeletonOne;
    this.contentSkeletonThree = contentSkeletonThree;
    this.contentSkeletonTwo = contentSkeletonTwo;
    this.imageScanView = imageScanView;
    this.ivHeatImageview = ivHeatImageview;
    this.photoContainer = photoContainer;
    this.photoSkeleton = photoSkeleton;
    this.tvDetail = tvDetail;
    this.tvLikeNum = tvLikeNum;
    this.tvMediaName = tvMediaName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusArticleCardRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleCardRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: a non-null parent only supplies
    // layout params, and the view is added below instead. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.focus_article_card_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleCardRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names that view. Lookups run top to bottom, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_skeleton;
      Group contentContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.content_skeleton_one;
      COUIRoundImageView contentSkeletonOne = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonOne == null) {
        break missingId;
      }

      id = R.id.content_skeleton_three;
      COUIRoundImageView contentSkeletonThree = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonThree == null) {
        break missingId;
      }

      id = R.id.content_skeleton_two;
      COUIRoundImageView contentSkeletonTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonTwo == null) {
        break missingId;
      }

      id = R.id.image_scan_view;
      ScanLightView imageScanView = ViewBindings.findChildViewById(rootView, id);
      if (imageScanView == null) {
        break missingId;
      }

      id = R.id.iv_heat_imageview;
      ImageView ivHeatImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatImageview == null) {
        break missingId;
      }

      id = R.id.photo_container;
      View photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding; the raw view is not kept.
      ItemFocusArticlePhotoBinding binding_photoContainer = ItemFocusArticlePhotoBinding.bind(photoContainer);

      id = R.id.photo_skeleton;
      View photoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (photoSkeleton == null) {
        break missingId;
      }
      ItemFocusArticleSkeletonPhotoBinding binding_photoSkeleton = ItemFocusArticleSkeletonPhotoBinding.bind(photoSkeleton);

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the passed root to be a
      // ConstraintLayout.
      return new FocusArticleCardRecyclerviewItemBinding((ConstraintLayout) rootView,
          contentContainer, contentContainerSkeleton, contentSkeletonOne, contentSkeletonThree,
          contentSkeletonTwo, imageScanView, ivHeatImageview, binding_photoContainer,
          binding_photoSkeleton, tvDetail, tvLikeNum, tvMediaName, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
