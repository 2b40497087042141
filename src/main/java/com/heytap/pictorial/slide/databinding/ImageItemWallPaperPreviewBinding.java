/*
 * Binds the wallpaper preview item layout, which holds two COUIButton children, a preview image
 * and the root container. inflate builds the view tree and hands its root to bind. bind finds the
 * children by id and fails with a NullPointerException that names the first absent one.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemWallPaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnAdd;

  @NonNull
  public final COUIButton btnSave;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Only bind calls this, once btn_add, btn_save and iv_preview have all been found.
   */
  private ImageItemWallPaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnAdd, @NonNull COUIButton btnSave,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.itemContainer = itemContainer;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemWallPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemWallPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item_wall_paper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemWallPaperPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its resource name is then reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      COUIButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      COUIButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing button takes the missing-view path first;
      // otherwise a root that is not a ConstraintLayout throws ClassCastException before
      // iv_preview is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ImageItemWallPaperPreviewBinding((ConstraintLayout) rootView, btnAdd, btnSave,
          itemContainer, ivPreview);
    }
    // Resolves the last assigned id, the one whose lookup failed, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
