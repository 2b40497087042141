/*
 * Binds the ca_ui_layout_mobile_download_alter_size layout, a LinearLayout root that holds one
 * number picker. bind treats the root itself as feedPanel, so there is only one child lookup. bind
 * either returns a binding with both fields set or throws a NullPointerException naming
 * feed_size_picker.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.picker.COUINumberPicker;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * feedPanel and getRoot refer to the same LinearLayout instance.
 */
public final class CaUiLayoutMobileDownloadAlterSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout feedPanel;

  /**
   * The only view resolved by id; bind fails if the layout lacks it or it is not a
   * COUINumberPicker.
   */
  @NonNull
  public final COUINumberPicker feedSizePicker;

  private CaUiLayoutMobileDownloadAlterSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedPanel, @NonNull COUINumberPicker feedSizePicker) {
    this.rootView = rootView;
    this.feedPanel = feedPanel;
    this.feedSizePicker = feedSizePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaUiLayoutMobileDownloadAlterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaUiLayoutMobileDownloadAlterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.ca_ui_layout_mobile_download_alter_size, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaUiLayoutMobileDownloadAlterSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root of another type fails this cast before the picker lookup runs.
      LinearLayout feedPanel = (LinearLayout) rootView;

      // id is assigned before the search, so a break leaves it naming this picker for the error
      // message.
      id = R.id.feed_size_picker;
      COUINumberPicker feedSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (feedSizePicker == null) {
        break missingId;
      }

      // The same root object fills both rootView and feedPanel.
      return new CaUiLayoutMobileDownloadAlterSizeBinding((LinearLayout) rootView, feedPanel,
          feedSizePicker);
    }
    // Resolves the picker's id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
