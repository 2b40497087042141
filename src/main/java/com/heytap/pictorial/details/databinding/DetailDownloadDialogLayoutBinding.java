/*
 * Binds the close control, title and list of the detail_download_dialog_layout resource to typed
 * fields. Every path goes through bind, which looks up the three children by ID in a fixed order
 * and stops at the first one missing. The root is cast to ConstraintLayout only in the final
 * constructor call, so a wrong root type shows up only after all three lookups succeed.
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

public final class DetailDownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadPanelClose;

  /**
   * Stored as inflated; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView downloadPanelRecyclerView;

  @NonNull
  public final TextView downloadPanelTitle;

  private DetailDownloadDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadPanelClose, @NonNull RecyclerView downloadPanelRecyclerView,
      @NonNull TextView downloadPanelTitle) {
    this.rootView = rootView;
    this.downloadPanelClose = downloadPanelClose;
    this.downloadPanelRecyclerView = downloadPanelRecyclerView;
    this.downloadPanelTitle = downloadPanelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_download_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so when several children are missing this is the ID the message names.
      id = R.id.download_panel_close;
      TextView downloadPanelClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadPanelClose == null) {
        break missingId;
      }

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

      return new DetailDownloadDialogLayoutBinding((ConstraintLayout) rootView,
          downloadPanelClose, downloadPanelRecyclerView, downloadPanelTitle);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
