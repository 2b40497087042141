/*
 * Binds the empty wallpaper preview layout, whose only exposed view is its root ConstraintLayout.
 * That root is held both as the private rootView and as the public itemContainer. With no children
 * to find, bind only checks and casts the root.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class ImageItemWallPaperPreviewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  private ImageItemWallPaperPreviewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemWallPaperPreviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemWallPaperPreviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item_wall_paper_preview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemWallPaperPreviewEmptyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields. The check throws instead, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    return new ImageItemWallPaperPreviewEmptyBinding((ConstraintLayout) rootView, itemContainer);
  }
}
