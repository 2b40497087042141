/*
 * Binds the item_crop_viewpager layout: a CropImageView and a LoadingView under a ConstraintLayout
 * root. inflate creates the views and bind collects both children by id. bind either returns the
 * holder or throws with the resource name of the first absent id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.ui.crop.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCropViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView imgItemPreviewViewpager;

  @NonNull
  public final LoadingView progress;

  private ItemCropViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView imgItemPreviewViewpager, @NonNull LoadingView progress) {
    this.rootView = rootView;
    this.imgItemPreviewViewpager = imgItemPreviewViewpager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView below.
    // Because of that, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crop_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if img_item_preview_viewpager is missing, progress is never searched for, and the
    // error names img_item_preview_viewpager.
    missingId: {
      id = R.id.img_item_preview_viewpager;
      CropImageView imgItemPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPreviewViewpager == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemCropViewpagerBinding((ConstraintLayout) rootView, imgItemPreviewViewpager,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
