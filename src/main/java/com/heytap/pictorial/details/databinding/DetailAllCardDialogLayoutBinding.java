/*
 * Binds the download-panel dialog layout: a title text and a RecyclerView list under a
 * ConstraintLayout root. Callers either inflate the layout through one of the overloads or bind a
 * view that already exists. All fields are final, so the references set by bind never change and
 * are not looked up again.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.details.R;

public final class DetailAllCardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView downloadPanelRecyclerView;

  @NonNull
  public final TextView downloadPanelTitle;

  private DetailAllCardDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DetailAllCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAllCardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_all_card_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAllCardDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so when both views are missing the exception names the
      // RecyclerView id and not the title.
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

      return new DetailAllCardDialogLayoutBinding(((ConstraintLayout) rootView),
          downloadPanelRecyclerView, downloadPanelTitle);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the message is
    // readable; the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
