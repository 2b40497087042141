/*
 * Binds the fun-area selection item: a ConstraintLayout root with two constraint sub-layouts, four
 * image views, a third constraint layout and a gallery view pager. The inflate overloads funnel
 * into bind. bind resolves the eight children one by one in a fixed order and either builds a
 * binding with every field set or throws on the first missing ID.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.gallery.GalleryViewPager;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemFunAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecent;

  @NonNull
  public final ConstraintLayout clWallpaper;

  @NonNull
  public final ImageView ivFirstRecent;

  @NonNull
  public final ImageView ivSmallRecent;

  @NonNull
  public final ImageView ivSmallWallpaper;

  @NonNull
  public final ImageView ivWallpaperDefault;

  @NonNull
  public final ConstraintLayout cyvirixFocusArticle;

  @NonNull
  public final GalleryViewPager wallpaperGallery;

  private SelectionItemFunAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecent, @NonNull ConstraintLayout clWallpaper,
      @NonNull ImageView ivFirstRecent, @NonNull ImageView ivSmallRecent,
      @NonNull ImageView ivSmallWallpaper, @NonNull ImageView ivWallpaperDefault,
      @NonNull ConstraintLayout cyvirixFocusArticle, @NonNull GalleryViewPager wallpaperGallery) {
    this.rootView = rootView;
    this.clRecent = clRecent;
    this.clWallpaper = clWallpaper;
    this.ivFirstRecent = ivFirstRecent;
    this.ivSmallRecent = ivSmallRecent;
    this.ivSmallWallpaper = ivSmallWallpaper;
    this.ivWallpaperDefault = ivWallpaperDefault;
    this.cyvirixFocusArticle = cyvirixFocusArticle;
    this.wallpaperGallery = wallpaperGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemFunAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemFunAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that LayoutInflater returns the item's own root. addView attaches it
    // afterwards when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_item_fun_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemFunAreaLayoutBinding bind(@NonNull View rootView) {
    // A single variable is reused by every lookup; its last assigned value is what the failure
    // path reports.
    int id;
    missingId: {
      // The root is not exposed as a separate field here and is cast only at the return, so a root
      // of the wrong type is detected only after all eight lookups succeed.
      id = R.id.cl_recent;
      ConstraintLayout clRecent = ViewBindings.findChildViewById(rootView, id);
      if (clRecent == null) {
        break missingId;
      }

      id = R.id.cl_wallpaper;
      ConstraintLayout clWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (clWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_first_recent;
      ImageView ivFirstRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRecent == null) {
        break missingId;
      }

      id = R.id.iv_small_recent;
      ImageView ivSmallRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallRecent == null) {
        break missingId;
      }

      id = R.id.iv_small_wallpaper;
      ImageView ivSmallWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_default;
      ImageView ivWallpaperDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperDefault == null) {
        break missingId;
      }

      // A miss here, after the six earlier lookups passed, makes the message name
      // cyvirix_focus_article even if wallpaper_gallery is also missing.
      id = R.id.cyvirix_focus_article;
      ConstraintLayout cyvirixFocusArticle = ViewBindings.findChildViewById(rootView, id);
      if (cyvirixFocusArticle == null) {
        break missingId;
      }

      id = R.id.wallpaper_gallery;
      GalleryViewPager wallpaperGallery = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperGallery == null) {
        break missingId;
      }

      // All eight references are known non-null at this point; the ConstraintLayout cast throws
      // ClassCastException if the inflated root is another type.
      return new SelectionItemFunAreaLayoutBinding((ConstraintLayout) rootView, clRecent, clWallpaper,
          ivFirstRecent, ivSmallRecent, ivSmallWallpaper, ivWallpaperDefault,
          cyvirixFocusArticle, wallpaperGallery);
    }
    // The labeled block is left only by break, so this throw is the only other way out of bind.
    // The message is the fixed prefix followed by the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
