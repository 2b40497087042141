/*
 * Wraps the wallpaper_edit_header layout, a ConstraintLayout root holding two TextViews, add_desc
 * and edit_picture. bind looks up each child by id in a fixed order inside a labeled block. The
 * first miss jumps out, and its id becomes a resource name for a NullPointerException, so a
 * binding is built only when both views exist.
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

import com.heytap.pictorial.wallpaper.R;

public final class WallpaperEditHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDesc;

  @NonNull
  public final TextView editPicture;

  private WallpaperEditHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDesc, @NonNull TextView editPicture) {
    this.rootView = rootView;
    this.addDesc = addDesc;
    this.editPicture = editPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperEditHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Example: if add_desc is found but edit_picture is not, the break leaves id equal to
    // R.id.edit_picture, and the exception names that entry.
    missingId: {
      id = R.id.add_desc;
      TextView addDesc = ViewBindings.findChildViewById(rootView, id);
      if (addDesc == null) {
        break missingId;
      }

      id = R.id.edit_picture;
      TextView editPicture = ViewBindings.findChildViewById(rootView, id);
      if (editPicture == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new WallpaperEditHeaderBinding((ConstraintLayout) rootView, addDesc, editPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
