/*
 * Binds a wallpaper item layout: a root FrameLayout, also exposed as cardRoot, holding a CheckBox
 * and an ImageView. inflate loads the layout and hands it to bind. bind casts the root and looks
 * up the two children by id, throwing a NullPointerException that names the first id not found.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same view as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final CheckBox ckFlag;

  @NonNull
  public final ImageView ivAvatar;

  private WallpaperItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
      @NonNull CheckBox ckFlag, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ckFlag = ckFlag;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The root cast comes first and cannot trigger the missing-view path; only ck_flag and
      // iv_avatar can, checked in that order.
      FrameLayout cardRoot = (FrameLayout) rootView;

      id = R.id.ck_flag;
      CheckBox ckFlag = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckFlag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new WallpaperItemBinding((FrameLayout) rootView, cardRoot, ckFlag, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
