/*
 * Binds the gallery_thumbnail_item_gallery layout. Its ConstraintLayout root holds four
 * ImageViews, which are looked up under the same IDs as in the gallery_thumbnail_item binding.
 * Each inflate overload inflates this layout and delegates to bind. bind resolves the four
 * children in order and throws on the first one it cannot find. A successful call returns a
 * binding whose final fields and getRoot all refer to the same inflated tree.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryThumbnailItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivUnselectBg;

  /**
   * Reached only from bind after all four lookups succeed, so each field is non-null.
   */
  private GalleryThumbnailItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelectBg, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivUnselectBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectBg = ivSelectBg;
    this.ivThumbnail = ivThumbnail;
    this.ivUnselectBg = ivUnselectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryThumbnailItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryThumbnailItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the root comes back as the layout itself. The parent, if any,
    // only shapes its layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.gallery_thumbnail_item_gallery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers must pair the flag
      // with a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryThumbnailItemGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each assignment to id before its lookup is what lets the code after the block name the
      // child that broke out.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_unselect_bg;
      ImageView ivUnselectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselectBg == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root; any other view type triggers a
      // ClassCastException on this cast.
      return new GalleryThumbnailItemGalleryBinding((ConstraintLayout) rootView, ivDelete,
          ivSelectBg, ivThumbnail, ivUnselectBg);
    }
    // Only the first missing ID reaches this point. Its resource name, rather than its number,
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
