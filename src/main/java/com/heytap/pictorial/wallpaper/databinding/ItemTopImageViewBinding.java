/*
 * Gives typed access to the ten required children of the item_top_image_view layout. These include
 * text views, image views, a plain mask View, nested layout containers and a progress-style
 * control, all under a ConstraintLayout root. Both inflate overloads create the tree and hand the
 * root to bind. bind resolves the children one id at a time in a fixed order and returns an
 * immutable holder only when every one was found. Otherwise it throws, naming the first absent id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIInstallLoadProgress btnWallpaperApply;

  @NonNull
  public final ImageView ivWallpaperCover;

  /**
   * Bound as a plain View, so anything beyond View methods requires a cast by the caller.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvWallpaperDesc;

  @NonNull
  public final TextView tvWallpaperName;

  @NonNull
  public final TextView tvWallpaperType;

  @NonNull
  public final FrameLayout wallpaperCardView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout wallpaperInfoRoot;

  @NonNull
  public final ImageView wallpaperTypeIcon;

  @NonNull
  public final LinearLayout wallpaperTypeRoot;

  private ItemTopImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIInstallLoadProgress btnWallpaperApply, @NonNull ImageView ivWallpaperCover,
      @NonNull View maskView, @NonNull TextView tvWallpaperDesc,
      @NonNull TextView tvWallpaperName, @NonNull TextView tvWallpaperType,
      @NonNull FrameLayout wallpaperCardView, @NonNull ConstraintLayout wallpaperInfoRoot,
      @NonNull ImageView wallpaperTypeIcon, @NonNull LinearLayout wallpaperTypeRoot) {
    this.rootView = rootView;
    this.btnWallpaperApply = btnWallpaperApply;
    this.ivWallpaperCover = ivWallpaperCover;
    this.maskView = maskView;
    this.tvWallpaperDesc = tvWallpaperDesc;
    this.tvWallpaperName = tvWallpaperName;
    this.tvWallpaperType = tvWallpaperType;
    this.wallpaperCardView = wallpaperCardView;
    this.wallpaperInfoRoot = wallpaperInfoRoot;
    this.wallpaperTypeIcon = wallpaperTypeIcon;
    this.wallpaperTypeRoot = wallpaperTypeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means no parent-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attachment is done explicitly below.
    // A null parent combined with attachToParent set to true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_top_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order of the statements below, which decides which id is reported when
    // several are missing. Example: if both mask_view and wallpaper_type_icon are absent, the
    // block breaks at mask_view, so only mask_view appears in the message.
    missingId: {
      id = R.id.btn_wallpaper_apply;
      COUIInstallLoadProgress btnWallpaperApply = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaperApply == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_cover;
      ImageView ivWallpaperCover = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperCover == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_desc;
      TextView tvWallpaperDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_name;
      TextView tvWallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperName == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_type;
      TextView tvWallpaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperType == null) {
        break missingId;
      }

      id = R.id.wallpaper_card_view;
      FrameLayout wallpaperCardView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCardView == null) {
        break missingId;
      }

      id = R.id.wallpaper_info_root;
      // Declared as ConstraintLayout, so the child with this id must be one for the typed lookup
      // to succeed.
      ConstraintLayout wallpaperInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperInfoRoot == null) {
        break missingId;
      }

      id = R.id.wallpaper_type_icon;
      ImageView wallpaperTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTypeIcon == null) {
        break missingId;
      }

      id = R.id.wallpaper_type_root;
      LinearLayout wallpaperTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTypeRoot == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several of them
      // share a type. Swapping two TextViews here would still compile but bind the wrong views.
      // The root cast throws ClassCastException for a non-ConstraintLayout root.
      return new ItemTopImageViewBinding((ConstraintLayout) rootView, btnWallpaperApply,
          ivWallpaperCover, maskView, tvWallpaperDesc, tvWallpaperName, tvWallpaperType,
          wallpaperCardView, wallpaperInfoRoot, wallpaperTypeIcon, wallpaperTypeRoot);
    }
    // Reached only by a break; id still holds the last assigned value, and getResourceName turns
    // it into package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
