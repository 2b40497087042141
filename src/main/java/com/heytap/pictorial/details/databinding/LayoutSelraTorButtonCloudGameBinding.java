/*
 * Binds the layout_multi_func_button_cloud_game layout, a FrameLayout with two
 * PictorialInstallLoadProgressBtn views, progress_button and progress_button_loading. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up progress_button first and
 * then progress_button_loading, and builds the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.heytap.pictorial.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn;
import com.heytap.pictorial.details.R;

/**
 * Call getRoot() to get the root view of a layout.
 * The root view here is a {@link FrameLayout}.
 */
public final class LayoutSelraTorButtonCloudGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PictorialInstallLoadProgressBtn progressButton;

  @NonNull
  public final PictorialInstallLoadProgressBtn progressButtonLoading;

  /**
   * Private and reached only from bind, with both buttons already resolved, so neither field is
   * null.
   */
  private LayoutSelraTorButtonCloudGameBinding(@NonNull FrameLayout rootView,
      @NonNull PictorialInstallLoadProgressBtn progressButton,
      @NonNull PictorialInstallLoadProgressBtn progressButtonLoading) {
    this.rootView = rootView;
    this.progressButton = progressButton;
    this.progressButtonLoading = progressButtonLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelraTorButtonCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelraTorButtonCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the layout's own. Attaching
    // follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_multi_func_button_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelraTorButtonCloudGameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if both buttons are absent the error names
    // progress_button, the first one checked.
    missingId: {
      id = R.id.progress_button;
      PictorialInstallLoadProgressBtn progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_button_loading;
      PictorialInstallLoadProgressBtn progressButtonLoading =
          ViewBindings.findChildViewById(rootView, id);
      if (progressButtonLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutSelraTorButtonCloudGameBinding((FrameLayout) rootView, progressButton,
          progressButtonLoading);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
