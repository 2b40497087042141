/*
 * Binds the item_gallery_flow layout: a ConstraintLayout root holding a COUIRoundImageView and a
 * ScanLightView. inflate creates the tree and delegates to bind. bind requires both children to be
 * present under the root and fails on the first absent one, so a returned instance always has both
 * fields set.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.slide.R;

public final class ItemGalleryFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView itemGalleryImg;

  @NonNull
  public final ScanLightView itemGalleryScanView;

  private ItemGalleryFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView itemGalleryImg, @NonNull ScanLightView itemGalleryScanView) {
    this.rootView = rootView;
    this.itemGalleryImg = itemGalleryImg;
    this.itemGalleryScanView = itemGalleryScanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached by hand below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_gallery_flow, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was absent: the
    // image if both are absent, the scan view if only that one is.
    missingId: {
      id = R.id.item_gallery_img;
      COUIRoundImageView itemGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryImg == null) {
        break missingId;
      }

      id = R.id.item_gallery_scan_view;
      ScanLightView itemGalleryScanView = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryScanView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws if the layout's root element has another
      // type.
      return new ItemGalleryFlowBinding((ConstraintLayout) rootView, itemGalleryImg,
          itemGalleryScanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
