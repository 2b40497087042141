/*
 * Binds detail_weak_dialog_layout_video, a ConstraintLayout root holding a
 * download_panel_recyclerView list and a download_panel_title text view. Its ids and fields match
 * DetailWeakDialogLayoutBinding; only the inflated layout resource differs. inflate builds the
 * tree and passes it to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first missing one before any binding is created.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailWeakDialogLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView downloadPanelRecyclerView;

  @NonNull
  public final TextView downloadPanelTitle;

  private DetailWeakDialogLayoutVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView downloadPanelRecyclerView, @NonNull TextView downloadPanelTitle) {
    this.rootView = rootView;
    this.downloadPanelRecyclerView = downloadPanelRecyclerView;
    this.downloadPanelTitle = downloadPanelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWeakDialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller adds getRoot() where it
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakDialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the result. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.detail_weak_dialog_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakDialogLayoutVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookup order fixes the error: a missing list is reported even if the title is missing too.
      id = R.id.download_panel_recyclerView;
      RecyclerView downloadPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPanelRecyclerView == null) {
        break missingId;
      }

      id = R.id.download_panel_title;
      TextView downloadPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadPanelTitle == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; another type throws ClassCastException here,
      // after both lookups passed.
      return new DetailWeakDialogLayoutVideoBinding((ConstraintLayout) rootView,
          downloadPanelRecyclerView, downloadPanelTitle);
    }
    // The id from the lookup that returned null becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
