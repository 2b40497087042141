/*
 * Binds the video variant of the download-panel dialog. It looks up the same two ids with the same
 * view types as the non-video panel binding, and only the inflated layout resource differs. The
 * binding exposes the same downloadPanelRecyclerView and downloadPanelTitle fields under a
 * ConstraintLayout root.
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

public final class DetailAllCardDialogLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView downloadPanelRecyclerView;

  @NonNull
  public final TextView downloadPanelTitle;

  private DetailAllCardDialogLayoutVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static DetailAllCardDialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAllCardDialogLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params without attaching; attaching happens only
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_all_card_dialog_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAllCardDialogLayoutVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it can still be read after a break, where it
    // builds the error message.
    int id;
    missingId: {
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

      // Reached only after both lookups return non-null; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DetailAllCardDialogLayoutVideoBinding(((ConstraintLayout) rootView),
          downloadPanelRecyclerView, downloadPanelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
