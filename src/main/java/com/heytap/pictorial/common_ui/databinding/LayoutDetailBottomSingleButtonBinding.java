/*
 * Binds the layout_detail_bottom_single_button layout: its button, the ConstraintLayout container
 * holding it, and a safe-area view. inflate builds the tree, may add it to a parent, and passes
 * the root to bind. bind looks up the three views by id in the order button, container, safe area.
 * It returns a new instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.PictorialNearButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDetailBottomSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictorialNearButton detailBottomButton;

  @NonNull
  public final ConstraintLayout detailBottomButtonContainer;

  @NonNull
  public final View detailBottomButtonSafeArea;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private LayoutDetailBottomSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictorialNearButton detailBottomButton,
      @NonNull ConstraintLayout detailBottomButtonContainer,
      @NonNull View detailBottomButtonSafeArea) {
    this.rootView = rootView;
    this.detailBottomButton = detailBottomButton;
    this.detailBottomButtonContainer = detailBottomButtonContainer;
    this.detailBottomButtonSafeArea = detailBottomButtonSafeArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root's layout_* attributes yield no LayoutParams and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_detail_bottom_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomSingleButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If the button
    // and safe area are both absent, the button is reported.
    missingId: {
      id = R.id.detail_bottom_button;
      PictorialNearButton detailBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomButton == null) {
        break missingId;
      }

      id = R.id.detail_bottom_button_container;
      ConstraintLayout detailBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.detail_bottom_button_safe_area;
      View detailBottomButtonSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomButtonSafeArea == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutDetailBottomSingleButtonBinding((ConstraintLayout) rootView,
          detailBottomButton, detailBottomButtonContainer, detailBottomButtonSafeArea);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
