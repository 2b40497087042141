/*
 * Binds the gallery_title_bar layout, a LinearLayout root with three TextViews. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each TextView by ID and
 * constructs the binding only if all three exist. Otherwise it throws with the name of the first
 * one missing.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPicTitle;

  /**
   * Called only from bind with three found views, so every field is non-null.
   */
  private GalleryTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPicTitle) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvSelectPicTitle = tvSelectPicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root itself, which bind
    // casts. The caller's attach request is honoured separately below.
    View root = inflater.inflate(R.layout.gallery_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Checked in the order tv_add, tv_cancel, tv_select_pic_title. With tv_cancel and
      // tv_select_pic_title both absent, the exception names tv_cancel.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_pic_title;
      TextView tvSelectPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new GalleryTitleBarBinding((LinearLayout) rootView, tvAdd, tvCancel, tvSelectPicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
