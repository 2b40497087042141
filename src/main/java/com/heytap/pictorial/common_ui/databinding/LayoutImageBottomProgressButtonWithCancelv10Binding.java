/*
 * Binds the v10 variant of the bottom progress-button layout. It reads the same IDs and view types
 * as the non-v10 binding but inflates from its own layout resource. inflate builds the tree and
 * passes the root to bind. bind resolves four children in a fixed order and returns a holder of
 * final fields, or throws naming the first ID that has no matching view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.common_ui.R;

public final class LayoutImageBottomProgressButtonWithCancelv10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout imageBottomButtonContainer;

  @NonNull
  public final COUIInstallLoadProgress progressLarge;

  @NonNull
  public final TextView progressLargeGift;

  @NonNull
  public final COUIInstallLoadProgress progressLargeLoading;

  @NonNull
  public final TextView tvCancel;

  private LayoutImageBottomProgressButtonWithCancelv10Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageBottomButtonContainer,
      @NonNull COUIInstallLoadProgress progressLarge, @NonNull TextView progressLargeGift,
      @NonNull COUIInstallLoadProgress progressLargeLoading, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imageBottomButtonContainer = imageBottomButtonContainer;
    this.progressLarge = progressLarge;
    this.progressLargeGift = progressLargeGift;
    this.progressLargeLoading = progressLargeLoading;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBottomProgressButtonWithCancelv10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBottomProgressButtonWithCancelv10Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root keeps layout parameters generated for
    // parent. Because attaching is a manual addView below, a null parent with attachToParent set
    // to true fails.
    View root = inflater.inflate(R.layout.layout_image_bottom_progress_button_with_cancelv10, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBottomProgressButtonWithCancelv10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by ID, because findChildViewById searches only beneath the root.
      // The cast throws ClassCastException if the layout root is of another type.
      LinearLayout imageBottomButtonContainer = (LinearLayout) rootView;

      // Lookup order matters only for the error, since the first null stops the block. For
      // example, if both progress_large and tv_cancel are absent, only progress_large is reported.
      id = R.id.progress_large;
      COUIInstallLoadProgress progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = R.id.progress_large_gift;
      TextView progressLargeGift = ViewBindings.findChildViewById(rootView, id);
      if (progressLargeGift == null) {
        break missingId;
      }

      id = R.id.progress_large_loading;
      COUIInstallLoadProgress progressLargeLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLargeLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutImageBottomProgressButtonWithCancelv10Binding((LinearLayout) rootView,
          imageBottomButtonContainer, progressLarge, progressLargeGift, progressLargeLoading,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
