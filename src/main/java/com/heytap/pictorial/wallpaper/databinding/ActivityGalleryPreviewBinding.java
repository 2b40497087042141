/*
 * Binds the gallery preview layout. Its ConstraintLayout root holds three crop views (zoom image,
 * frame and operational view), a thumbnail strip, a check box and its container, a black
 * background image, a top bar, a title bar and a ViewPager2. inflate always ends in bind, which
 * resolves ten children in a fixed order. It stops at the first absent child and turns that ID
 * into a NullPointerException message. The root is exposed twice, through getRoot and through
 * parentViewGroup, and both refer to one object.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.ui.crop.CropFrameView;
import com.heytap.pictorial.wallpaper.ui.crop.CropZoomImageView;
import com.heytap.pictorial.wallpaper.widget.CropOperationalView;
import com.heytap.pictorial.wallpaper.widget.GalleryThumbnailView;

public final class ActivityGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropZoomImageView cropArea;

  @NonNull
  public final CropFrameView cropFrame;

  @NonNull
  public final CropOperationalView cropOperationalView;

  @NonNull
  public final GalleryThumbnailView galleryPreviewThumbnail;

  @NonNull
  public final CheckBox imageCheck;

  @NonNull
  public final RelativeLayout imageCheckContain;

  @NonNull
  public final ImageView ivBlackBg;

  /**
   * The same object as rootView; bind takes it from the root by cast instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout parentViewGroup;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpGalleryPreview;

  private ActivityGalleryPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropZoomImageView cropArea, @NonNull CropFrameView cropFrame,
      @NonNull CropOperationalView cropOperationalView,
      @NonNull GalleryThumbnailView galleryPreviewThumbnail, @NonNull CheckBox imageCheck,
      @NonNull RelativeLayout imageCheckContain, @NonNull ImageView ivBlackBg,
      @NonNull ConstraintLayout parentViewGroup, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 vpGalleryPreview) {
    this.rootView = rootView;
    this.cropArea = cropArea;
    this.cropFrame = cropFrame;
    this.cropOperationalView = cropOperationalView;
    this.galleryPreviewThumbnail = galleryPreviewThumbnail;
    this.imageCheck = imageCheck;
    this.imageCheckContain = imageCheckContain;
    this.ivBlackBg = ivBlackBg;
    this.parentViewGroup = parentViewGroup;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.vpGalleryPreview = vpGalleryPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. Attaching
    // happens below through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.crop_area;
      // findChildViewById walks the children of rootView and their subtrees, so an ID set on the
      // root itself would not be found.
      CropZoomImageView cropArea = ViewBindings.findChildViewById(rootView, id);
      if (cropArea == null) {
        break missingId;
      }

      id = R.id.crop_frame;
      CropFrameView cropFrame = ViewBindings.findChildViewById(rootView, id);
      if (cropFrame == null) {
        break missingId;
      }

      id = R.id.crop_operational_view;
      CropOperationalView cropOperationalView = ViewBindings.findChildViewById(rootView, id);
      if (cropOperationalView == null) {
        break missingId;
      }

      id = R.id.gallery_preview_thumbnail;
      GalleryThumbnailView galleryPreviewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviewThumbnail == null) {
        break missingId;
      }

      id = R.id.image_check;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException here.
      CheckBox imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_check_contain;
      RelativeLayout imageCheckContain = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckContain == null) {
        break missingId;
      }

      id = R.id.iv_black_bg;
      ImageView ivBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBg == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById cannot return the root
      // itself. A root of another class throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout parentViewGroup = (ConstraintLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_gallery_preview;
      ViewPager2 vpGalleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpGalleryPreview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentViewGroup.
      return new ActivityGalleryPreviewBinding((ConstraintLayout) rootView, cropArea, cropFrame,
          cropOperationalView, galleryPreviewThumbnail, imageCheck, imageCheckContain, ivBlackBg,
          parentViewGroup, rlTop, titleBar, vpGalleryPreview);
    }
    // Only the first absent ID is reported, and the children after it are not checked. For
    // example, if iv_black_bg is absent, id still holds R.id.iv_black_bg when the block breaks, so
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
