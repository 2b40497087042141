/*
 * Binds an item layout rooted in a FrameLayout whose optional parts are mostly ViewStubs, so right
 * after binding those sections are still uninflated and are created on demand through the stored
 * stubs. inflate inflates the layout resource and hands the root to bind. bind looks up the mask
 * view and eight stubs by id, reuses the root as itemContainer, and only then calls the private
 * constructor. There are no nested bindings and no state beyond the final fields.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class ImageItemWithoutBottomBinding implements ViewBinding {
  /**
   * Shares its object with itemContainer, since both are taken from the one root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each stub field keeps the stub object. After a stub is inflated it leaves the hierarchy, so
   * the inflated view must be taken from the stub's inflate result rather than from this field.
   */
  @NonNull
  public final ViewStub barrageItemEnterStub;

  @NonNull
  public final ViewStub barrageItemViewStub;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ViewStub largeImageError;

  /**
   * The only looked-up child that is a plain View rather than a stub, so it is present from the
   * start.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ViewStub mirrorImageStub;

  @NonNull
  public final ViewStub slideItemProgressStub;

  @NonNull
  public final ViewStub slideMaskViewStub;

  @NonNull
  public final ViewStub testShowStub;

  @NonNull
  public final ViewStub videoDownProgressStub;

  /**
   * Called only by bind once every lookup has succeeded, so all fields are non-null.
   */
  private ImageItemWithoutBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub barrageItemEnterStub, @NonNull ViewStub barrageItemViewStub,
      @NonNull FrameLayout itemContainer, @NonNull ViewStub largeImageError, @NonNull View mask,
      @NonNull ViewStub mirrorImageStub, @NonNull ViewStub slideItemProgressStub,
      @NonNull ViewStub slideMaskViewStub, @NonNull ViewStub testShowStub,
      @NonNull ViewStub videoDownProgressStub) {
    this.rootView = rootView;
    this.barrageItemEnterStub = barrageItemEnterStub;
    this.barrageItemViewStub = barrageItemViewStub;
    this.itemContainer = itemContainer;
    this.largeImageError = largeImageError;
    this.mask = mask;
    this.mirrorImageStub = mirrorImageStub;
    this.slideItemProgressStub = slideItemProgressStub;
    this.slideMaskViewStub = slideMaskViewStub;
    this.testShowStub = testShowStub;
    this.videoDownProgressStub = videoDownProgressStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemWithoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attaching happens afterwards
   * through addView. That call requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ImageItemWithoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_without_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child in lookup order. For example, with both mask and
   * test_show_stub absent, only mask appears in the message.
   */
  @NonNull
  public static ImageItemWithoutBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.barrage_item_enter_stub;
      ViewStub barrageItemEnterStub = ViewBindings.findChildViewById(rootView, id);
      if (barrageItemEnterStub == null) {
        break missingId;
      }

      id = R.id.barrage_item_view_stub;
      ViewStub barrageItemViewStub = ViewBindings.findChildViewById(rootView, id);
      if (barrageItemViewStub == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the container. A non-FrameLayout root throws
      // ClassCastException here, once both barrage stubs have been found.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.large_image_error;
      ViewStub largeImageError = ViewBindings.findChildViewById(rootView, id);
      if (largeImageError == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mirror_image_stub;
      ViewStub mirrorImageStub = ViewBindings.findChildViewById(rootView, id);
      if (mirrorImageStub == null) {
        break missingId;
      }

      id = R.id.slide_item_progress_stub;
      ViewStub slideItemProgressStub = ViewBindings.findChildViewById(rootView, id);
      if (slideItemProgressStub == null) {
        break missingId;
      }

      id = R.id.slide_mask_view_stub;
      ViewStub slideMaskViewStub = ViewBindings.findChildViewById(rootView, id);
      if (slideMaskViewStub == null) {
        break missingId;
      }

      id = R.id.test_show_stub;
      ViewStub testShowStub = ViewBindings.findChildViewById(rootView, id);
      if (testShowStub == null) {
        break missingId;
      }

      id = R.id.video_down_progress_stub;
      ViewStub videoDownProgressStub = ViewBindings.findChildViewById(rootView, id);
      if (videoDownProgressStub == null) {
        break missingId;
      }

      return new ImageItemWithoutBottomBinding((FrameLayout) rootView, barrageItemEnterStub,
          barrageItemViewStub, itemContainer, largeImageError, mask, mirrorImageStub,
          slideItemProgressStub, slideMaskViewStub, testShowStub, videoDownProgressStub);
    }
    // The resource name, not the raw id, goes into the message so that the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
