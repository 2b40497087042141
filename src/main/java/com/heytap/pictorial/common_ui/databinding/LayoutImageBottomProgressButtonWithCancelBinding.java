/*
 * Binds the bottom progress-button layout, whose root container holds two install-progress views,
 * a gift text and a cancel text. inflate creates the view tree, and bind resolves each required
 * child by ID. bind then either builds the holder or throws, naming the first missing ID. The root
 * is exposed twice, through getRoot and through the container field, and both refer to the same
 * LinearLayout.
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

public final class LayoutImageBottomProgressButtonWithCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: it is taken from the root rather than looked up by ID.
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

  private LayoutImageBottomProgressButtonWithCancelBinding(@NonNull LinearLayout rootView,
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
  public static LayoutImageBottomProgressButtonWithCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBottomProgressButtonWithCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_image_bottom_progress_button_with_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBottomProgressButtonWithCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById only inspects the
      // root's children and their descendants, never the root itself. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout imageBottomButtonContainer = (LinearLayout) rootView;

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

      return new LayoutImageBottomProgressButtonWithCancelBinding((LinearLayout) rootView,
          imageBottomButtonContainer, progressLarge, progressLargeGift, progressLargeLoading,
          tvCancel);
    }
    // This point is reached only by a break, and id still holds the last ID tried. For example, if
    // progress_large and progress_large_gift resolve but progress_large_loading does not, the
    // message ends in the resource name of progress_large_loading, such as
    // "…:id/progress_large_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
