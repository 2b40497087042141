/*
 * Wraps the selection_fold_display_item layout: a ConstraintLayout root with an image_title
 * TextView, a COUIRoundImageView and a ScanLightView. inflate builds the tree, and bind resolves
 * the three children by id in that order. Every field is therefore non-null on an instance, and a
 * missing child fails with a NullPointerException naming its resource.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.wallpaper.R;

public final class SelectionFoldDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final COUIRoundImageView imageView;

  @NonNull
  public final ScanLightView scanImageView;

  private SelectionFoldDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageTitle, @NonNull COUIRoundImageView imageView,
      @NonNull ScanLightView scanImageView) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.imageView = imageView;
    this.scanImageView = scanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionFoldDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionFoldDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.selection_fold_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionFoldDisplayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order (title, then image, then scan view) decides which name is reported when more
      // than one child is missing. With only the title present, the message names image_view, and
      // scan_image_view is never searched.
      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scan_image_view;
      ScanLightView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast comes last, so a missing child
      // is reported ahead of a wrong root type.
      return new SelectionFoldDisplayItemBinding((ConstraintLayout) rootView, imageTitle, imageView,
          scanImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
