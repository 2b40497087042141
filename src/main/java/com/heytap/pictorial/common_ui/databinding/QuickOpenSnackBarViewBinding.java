/*
 * Wraps the snack bar view layout, whose root is a ConstraintLayout holding a download progress
 * control, title and description texts, an icon card and a delete image. inflate creates the tree,
 * attaches it only on request, and passes the root to bind. bind resolves six children by id,
 * reuses the root as snackBar, and returns the binding only when every lookup succeeded. Otherwise
 * it throws, naming the first missing id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickOpenSnackBarViewBinding implements ViewBinding {
  /**
   * Holds the same object as snackBar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The download control has the library type COUIInstallLoadProgress, so the view with id
   * btn_download must be that type for the lookup's result to fit.
   */
  @NonNull
  public final COUIInstallLoadProgress btnDownload;

  @NonNull
  public final COUITextView description;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final COUIShadowCardView ivIcon;

  /**
   * Not found by id: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout snackBar;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final COUITextView title;

  private QuickOpenSnackBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownload, @NonNull COUITextView description,
      @NonNull ImageView ivDelete, @NonNull COUIShadowCardView ivIcon,
      @NonNull ConstraintLayout snackBar, @NonNull LinearLayoutCompat textLayout,
      @NonNull COUITextView title) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.description = description;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.snackBar = snackBar;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOpenSnackBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOpenSnackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params; the next
    // step does the attaching on request.
    View root = inflater.inflate(R.layout.quick_open_snack_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order btn_download, description, iv_delete, iv_icon, text_layout, title, and
   * stop at the first null. findChildViewById looks only below rootView, so none of these ids can
   * match the root.
   */
  @NonNull
  public static QuickOpenSnackBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      COUIInstallLoadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.description;
      COUITextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      COUIShadowCardView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast before the last two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when text_layout and title exist.
      ConstraintLayout snackBar = (ConstraintLayout) rootView;

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      COUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QuickOpenSnackBarViewBinding((ConstraintLayout) rootView, btnDownload, description,
          ivDelete, ivIcon, snackBar, textLayout, title);
    }
    // For example, if iv_icon is absent, id holds R.id.iv_icon here and the message ends in
    // id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
