/*
 * Holds typed references to the five views of an album list item in a ConstraintLayout: two cover
 * views, an image view, a frame and a check box. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks each view up by id in a fixed order and builds the binding only
 * when all five are found. Once built, the references are final and all point into the one view
 * tree that getRoot returns.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View albumItemCheckedCover;

  @NonNull
  public final View albumItemCover;

  @NonNull
  public final AppCompatImageView albumView;

  @NonNull
  public final FrameLayout checkView;

  @NonNull
  public final CheckBox ckFlag;

  private AlbumListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View albumItemCheckedCover, @NonNull View albumItemCover,
      @NonNull AppCompatImageView albumView, @NonNull FrameLayout checkView,
      @NonNull CheckBox ckFlag) {
    this.rootView = rootView;
    this.albumItemCheckedCover = albumItemCheckedCover;
    this.albumItemCover = albumItemCover;
    this.albumView = albumView;
    this.checkView = checkView;
    this.ckFlag = ckFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // to parent right after this, so parent must then be non-null.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view not found.
    // For example, if album_view is absent, both covers are found, id equals R.id.album_view at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.album_item_checked_cover;
      View albumItemCheckedCover = ViewBindings.findChildViewById(rootView, id);
      if (albumItemCheckedCover == null) {
        break missingId;
      }

      id = R.id.album_item_cover;
      View albumItemCover = ViewBindings.findChildViewById(rootView, id);
      if (albumItemCover == null) {
        break missingId;
      }

      id = R.id.album_view;
      AppCompatImageView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.check_view;
      FrameLayout checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ck_flag;
      CheckBox ckFlag = ViewBindings.findChildViewById(rootView, id);
      if (ckFlag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AlbumListItemBinding((ConstraintLayout) rootView, albumItemCheckedCover,
          albumItemCover, albumView, checkView, ckFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
