/*
 * Binds the views of the image_item_life_cycle_jump_card layout to final typed fields. Both
 * inflate methods end in bind, which checks each required child in a fixed order. It either
 * returns a complete binding or throws on the first child it cannot find. The layout root doubles
 * as itemContainer, so getRoot and that field return the same view.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

/**
 * Instances come only from bind or inflate, because the constructor is private and every field is
 * final.
 */
public final class ImageItemLifeCycleJumpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLifeCycleNotLike;

  @NonNull
  public final Button btnLifeCycleSeeSee;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLifeCycleBg;

  @NonNull
  public final ImageView ivLifeCycleOutside;

  @NonNull
  public final ImageView ivLifeCycleOutsideBorder;

  @NonNull
  public final TextView tvLifeCycleDetail;

  @NonNull
  public final TextView tvLifeCycleTitle;

  /**
   * Called only once all lookups in bind have succeeded, so none of its arguments is null.
   */
  private ImageItemLifeCycleJumpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLifeCycleNotLike, @NonNull Button btnLifeCycleSeeSee,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivLifeCycleBg,
      @NonNull ImageView ivLifeCycleOutside, @NonNull ImageView ivLifeCycleOutsideBorder,
      @NonNull TextView tvLifeCycleDetail, @NonNull TextView tvLifeCycleTitle) {
    this.rootView = rootView;
    this.btnLifeCycleNotLike = btnLifeCycleNotLike;
    this.btnLifeCycleSeeSee = btnLifeCycleSeeSee;
    this.itemContainer = itemContainer;
    this.ivLifeCycleBg = ivLifeCycleBg;
    this.ivLifeCycleOutside = ivLifeCycleOutside;
    this.ivLifeCycleOutsideBorder = ivLifeCycleOutsideBorder;
    this.tvLifeCycleDetail = tvLifeCycleDetail;
    this.tvLifeCycleTitle = tvLifeCycleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemLifeCycleJumpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it; a null parent
   * with false just inflates a detached tree.
   */
  @NonNull
  public static ImageItemLifeCycleJumpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from that parent without
    // adding it yet; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.image_item_life_cycle_jump_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemLifeCycleJumpCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup jumps past the return to the error path after the block, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.btn_life_cycle_not_like;
      TextView btnLifeCycleNotLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCycleNotLike == null) {
        break missingId;
      }

      id = R.id.btn_life_cycle_see_see;
      Button btnLifeCycleSeeSee = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeCycleSeeSee == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view message, when the root is not a
      // ConstraintLayout; the two button lookups before it are checked first.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_life_cycle_bg;
      ImageView ivLifeCycleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleBg == null) {
        break missingId;
      }

      id = R.id.iv_life_cycle_outside;
      ImageView ivLifeCycleOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleOutside == null) {
        break missingId;
      }

      id = R.id.iv_life_cycle_outside_border;
      ImageView ivLifeCycleOutsideBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleOutsideBorder == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_detail;
      TextView tvLifeCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleDetail == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_title;
      TextView tvLifeCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleTitle == null) {
        break missingId;
      }

      return new ImageItemLifeCycleJumpCardBinding((ConstraintLayout) rootView,
          btnLifeCycleNotLike, btnLifeCycleSeeSee, itemContainer, ivLifeCycleBg, ivLifeCycleOutside,
          ivLifeCycleOutsideBorder, tvLifeCycleDetail, tvLifeCycleTitle);
    }
    // Example: if every lookup succeeds except iv_life_cycle_outside_border, id still holds that
    // id here, and the message ends with its full resource name in
    // package:id/iv_life_cycle_outside_border form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
