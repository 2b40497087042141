/*
 * Binds detail_weak_dialog_layout: a ConstraintLayout root with a download_panel_recyclerView list
 * and a download_panel_title text view. inflate builds the tree and defers to bind. bind requires
 * both children, list first, and throws a NullPointerException naming the first absent id.
 * DetailWeakDialogLayoutVideoBinding mirrors this class field for field and differs only in the
 * layout resource it inflates.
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

public final class DetailWeakDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView downloadPanelRecyclerView;

  @NonNull
  public final TextView downloadPanelTitle;

  private DetailWeakDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DetailWeakDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no parent layout params and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWeakDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.detail_weak_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWeakDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The list is checked before the title, so it is the one reported when both are absent.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // both children were found.
      return new DetailWeakDialogLayoutBinding((ConstraintLayout) rootView,
          downloadPanelRecyclerView, downloadPanelTitle);
    }
    // Resolves the id of the failed lookup to a name such as package:id/download_panel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
