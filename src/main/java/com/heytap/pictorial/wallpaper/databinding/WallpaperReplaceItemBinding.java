/*
 * Binds one replace-list item, laid out as a ConstraintLayout with a radio button and an avatar
 * image. Both inflate overloads route to bind. bind requires both children and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class WallpaperReplaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton ckFlag;

  @NonNull
  public final ImageView ivAvatar;

  private WallpaperReplaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton ckFlag, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ckFlag = ckFlag;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperReplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent-derived layout params.
    // addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.wallpaper_replace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperReplaceItemBinding bind(@NonNull View rootView) {
    int id;
    // ck_flag is checked before iv_avatar, so when both are absent the message names ck_flag. id
    // is set before each lookup, so the break leaves it on the missing view.
    missingId: {
      id = R.id.ck_flag;
      RadioButton ckFlag = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ckFlag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new WallpaperReplaceItemBinding((ConstraintLayout) rootView, ckFlag, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
