/*
 * Binds the desktop_widget_confirm_dialog_layout tree: a confirm button, desc and title text
 * views, and a round image view, all held under a ConstraintLayout root. Inflation hands the tree
 * to bind, which looks up each child by id. bind throws a NullPointerException naming the first
 * one it cannot find. The root is exposed twice, through getRoot() and as
 * desktopWidgetConfirmRoot, and both refer to the same object.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DesktopWidgetConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton confirmButton;

  @NonNull
  public final TextView desc;

  /**
   * The same object as rootView. bind takes it from the root itself rather than by a child lookup,
   * so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout desktopWidgetConfirmRoot;

  @NonNull
  public final COUIRoundImageView imageView;

  @NonNull
  public final TextView title;

  private DesktopWidgetConfirmDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton confirmButton, @NonNull TextView desc,
      @NonNull ConstraintLayout desktopWidgetConfirmRoot, @NonNull COUIRoundImageView imageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.desc = desc;
    this.desktopWidgetConfirmRoot = desktopWidgetConfirmRoot;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesktopWidgetConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, without parent layout params; the caller must add it to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesktopWidgetConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root, not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.desktop_widget_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesktopWidgetConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Children are checked in the order confirm_button, desc, image_view, title; the first
      // absent one is the one reported.
      id = R.id.confirm_button;
      COUIButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // This cast comes after the confirm_button and desc checks but before image_view. A root of
      // the wrong type that has those two children therefore throws ClassCastException instead of
      // reporting a missing image_view.
      ConstraintLayout desktopWidgetConfirmRoot = (ConstraintLayout) rootView;

      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Repeats the cast done above on the same object, so it cannot fail once that cast passed.
      return new DesktopWidgetConfirmDialogLayoutBinding((ConstraintLayout) rootView, confirmButton,
          desc, desktopWidgetConfirmRoot, imageView, title);
    }
    // Resolves the id of the failed lookup to its resource name, for example package:id/desc, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
