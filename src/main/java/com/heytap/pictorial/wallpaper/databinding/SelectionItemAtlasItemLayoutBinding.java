/*
 * Wraps the selection_item_atlas_item_layout layout: a ConstraintLayout root with an
 * AppCompatImageView and a ScanLightView. inflate creates the tree and passes it to bind. bind
 * finds both children by id, image first, and constructs the binding, so both fields are non-null
 * on an instance.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.wallpaper.R;

public final class SelectionItemAtlasItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ScanLightView scanIvImage;

  private SelectionItemAtlasItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ScanLightView scanIvImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.scanIvImage = scanIvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemAtlasItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.selection_item_atlas_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemAtlasItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only searched after image_view was found. If it is absent, id holds R.id.scan_iv_image and
      // the message names it.
      id = R.id.scan_iv_image;
      ScanLightView scanIvImage = ViewBindings.findChildViewById(rootView, id);
      if (scanIvImage == null) {
        break missingId;
      }

      return new SelectionItemAtlasItemLayoutBinding((ConstraintLayout) rootView, imageView,
          scanIvImage);
    }
    // Runs only after a break. A missing image_view is reported even if scan_iv_image is also
    // absent, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
