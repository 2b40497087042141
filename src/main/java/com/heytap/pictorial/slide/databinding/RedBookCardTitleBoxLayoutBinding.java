/*
 * Binds the red_book_card_title_box_layout layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two text views and an image, all found by id beneath the root. inflate creates
 * the tree without attaching it, adds it to parent only on request, and then calls bind. bind
 * searches for bg_red_book_operation, btn_app_check, iv_app_icon and tv_app_desc in that order.
 * When several are missing, the error names the earliest one in that list.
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

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedBookCardTitleBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This inner ConstraintLayout is a separate descendant found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout bgRedBookOperation;

  @NonNull
  public final TextView btnAppCheck;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppDesc;

  private RedBookCardTitleBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgRedBookOperation, @NonNull TextView btnAppCheck,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvAppDesc) {
    this.rootView = rootView;
    this.bgRedBookOperation = bgRedBookOperation;
    this.btnAppCheck = btnAppCheck;
    this.ivAppIcon = ivAppIcon;
    this.tvAppDesc = tvAppDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBookCardTitleBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBookCardTitleBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.red_book_card_title_box_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBookCardTitleBoxLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // findChildViewById returns null both when rootView has no such descendant and when rootView
      // is not a ViewGroup, so a plain View root fails here on the first id.
      id = R.id.bg_red_book_operation;
      ConstraintLayout bgRedBookOperation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgRedBookOperation == null) {
        break missingId;
      }

      id = R.id.btn_app_check;
      TextView btnAppCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAppCheck == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RedBookCardTitleBoxLayoutBinding((ConstraintLayout) rootView, bgRedBookOperation,
          btnAppCheck, ivAppIcon, tvAppDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
