/*
 * Binds the dialog_subscribe_tip layout, a ConstraintLayout root, to four required TextViews and
 * one ImageView. inflate turns the layout into views and passes the root to bind. bind resolves
 * the five children by id in the order written and stops at the first one missing. The exception
 * then names that id; otherwise every public field is set once and never changes.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class DialogSubscribeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentSubContent;

  @NonNull
  public final TextView currentSubTitle;

  @NonNull
  public final TextView subTipContent;

  @NonNull
  public final ImageView subTipImage;

  @NonNull
  public final TextView subTipTitle;

  /**
   * Stores references only and checks nothing, which is why it is private and called only from
   * bind after each null check.
   */
  private DialogSubscribeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSubContent, @NonNull TextView currentSubTitle,
      @NonNull TextView subTipContent, @NonNull ImageView subTipImage,
      @NonNull TextView subTipTitle) {
    this.rootView = rootView;
    this.currentSubContent = currentSubContent;
    this.currentSubTitle = currentSubTitle;
    this.subTipContent = subTipContent;
    this.subTipImage = subTipImage;
    this.subTipTitle = subTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached. The caller must add getRoot() to a hierarchy or dialog window
   * itself.
   */
  @NonNull
  public static DialogSubscribeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. If attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_subscribe_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if sub_tip_image is absent, the three text lookups before it succeed. The break
    // leaves id at R.id.sub_tip_image, and sub_tip_title is never searched for.
    missingId: {
      id = R.id.current_sub_content;
      TextView currentSubContent = ViewBindings.findChildViewById(rootView, id);
      if (currentSubContent == null) {
        break missingId;
      }

      id = R.id.current_sub_title;
      TextView currentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentSubTitle == null) {
        break missingId;
      }

      id = R.id.sub_tip_content;
      TextView subTipContent = ViewBindings.findChildViewById(rootView, id);
      if (subTipContent == null) {
        break missingId;
      }

      id = R.id.sub_tip_image;
      // The view with this id must be an ImageView; the generic lookup's result is cast when
      // assigned, so another type throws ClassCastException here.
      ImageView subTipImage = ViewBindings.findChildViewById(rootView, id);
      if (subTipImage == null) {
        break missingId;
      }

      id = R.id.sub_tip_title;
      TextView subTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTipTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogSubscribeTipBinding((ConstraintLayout) rootView, currentSubContent,
          currentSubTitle, subTipContent, subTipImage, subTipTitle);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
