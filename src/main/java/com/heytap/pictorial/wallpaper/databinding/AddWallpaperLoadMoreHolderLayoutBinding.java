/*
 * Holds the load-more holder layout: a ConstraintLayout root with two required children, a text
 * view and a loading view. inflate builds the view unattached, optionally adds it to the parent,
 * and calls bind. bind looks up both children by id in order and fails on the first one missing.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWallpaperLoadMoreHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final COUILoadingView loadView;

  private AddWallpaperLoadMoreHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadText, @NonNull COUILoadingView loadView) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperLoadMoreHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperLoadMoreHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; otherwise addView throws.
    View root = inflater.inflate(R.layout.add_wallpaper_load_more_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperLoadMoreHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // Lookups run in order, so if both ids are missing, the error names load_text, the one
      // checked first.
      id = R.id.load_view;
      COUILoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new AddWallpaperLoadMoreHolderLayoutBinding((ConstraintLayout) rootView, loadText,
          loadView);
    }
    // getResourceName turns the int id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
