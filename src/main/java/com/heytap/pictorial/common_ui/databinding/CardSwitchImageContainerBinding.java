/*
 * Binds the card_switch_image_container layout, whose root is a FrameLayout holding an
 * AppCompatImageView and a mask view. inflate builds the layout against an optional parent,
 * attaches it only on request and hands the new root to bind. bind finds the two children and
 * exposes the root twice, through getRoot() and as imageContainer.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class CardSwitchImageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final View mask;

  private CardSwitchImageContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FrameLayout imageContainer, @NonNull View mask) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwitchImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwitchImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params without adding the view.
    // The view is added on the next lines only when attachToParent is true. The binding always
    // wraps the new root, not the parent.
    View root = inflater.inflate(R.layout.card_switch_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchImageContainerBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a failure names the image when it is missing,
    // or the mask when only the mask is missing.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageContainer is the root itself. The cast throws ClassCastException if bind receives a
      // view that is not a FrameLayout, and that happens before the mask lookup.
      FrameLayout imageContainer = (FrameLayout) rootView;

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new CardSwitchImageContainerBinding((FrameLayout) rootView, image, imageContainer,
          mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
