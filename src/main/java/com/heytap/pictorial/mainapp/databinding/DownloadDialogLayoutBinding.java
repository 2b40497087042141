/*
 * Binds the download_dialog_layout layout, a ConstraintLayout root with a MaterialProgressBar and
 * a progress TextView, to typed fields. inflate builds the tree and delegates to bind, which
 * returns a binding only after both children are found.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.MaterialProgressBar;
import com.heytap.pictorial.mainapp.R;

public final class DownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in any instance, since bind constructs one only after this and tvDownloadProgress are
   * both found.
   */
  @NonNull
  public final MaterialProgressBar downloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  private DownloadDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressBar downloadProgress, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the result as the layout root. With
    // attach true, parent must be non-null.
    View root = inflater.inflate(R.layout.download_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // With two lookups, a missing download_progress is reported even if tv_download_progress is
    // also absent, since the first null leaves the block.
    missingId: {
      id = R.id.download_progress;
      MaterialProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      return new DownloadDialogLayoutBinding((ConstraintLayout) rootView, downloadProgress,
          tvDownloadProgress);
    }
    // getResourceName gives the full package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
