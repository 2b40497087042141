/*
 * Binds the views of the image_item_life_cycle_guide_card layout to typed fields, so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. It then either builds a binding holding all of
 * them or throws as soon as one lookup fails. A built binding keeps nothing but final references,
 * so each instance refers to one view tree for its whole life.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

/**
 * Instances can only come from bind or inflate, because the constructor is private and every view
 * field is final and set once.
 */
public final class ImageItemLifeCycleGuideCardBinding implements ViewBinding {
  /**
   * Same object as itemContainer, because bind passes the root cast to ConstraintLayout for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLifeCycleNotLike;

  @NonNull
  public final Button btnLifeCycleSeeSee;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLifeCycleBg;

  /**
   * A ConstraintLayout Group, so a visibility change on it is applied to every view it references
   * in one call.
   */
  @NonNull
  public final Group mirrorGroup;

  /**
   * Also a Group, so setting its visibility changes all of its referenced views at once,
   * independently of mirrorGroup.
   */
  @NonNull
  public final Group normalGroup;

  @NonNull
  public final TextView tvLifeCycleDetail;

  @NonNull
  public final ImageView tvLifeCycleLeft;

  @NonNull
  public final ImageView tvLifeCycleLeftBorder;

  @NonNull
  public final ImageView tvLifeCycleLeftMirror;

  @NonNull
  public final ImageView tvLifeCycleOutside;

  @NonNull
  public final ImageView tvLifeCycleOutsideBorder;

  @NonNull
  public final ImageView tvLifeCycleOutsideMirror;

  @NonNull
  public final ImageView tvLifeCycleRight;

  @NonNull
  public final ImageView tvLifeCycleRightBorder;

  @NonNull
  public final ImageView tvLifeCycleRightMirror;

  @NonNull
  public final TextView tvLifeCycleTitle;

  private ImageItemLifeCycleGuideCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLifeCycleNotLike, @NonNull Button btnLifeCycleSeeSee,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivLifeCycleBg,
      @NonNull Group mirrorGroup, @NonNull Group normalGroup, @NonNull TextView tvLifeCycleDetail,
      @NonNull ImageView tvLifeCycleLeft, @NonNull ImageView tvLifeCycleLeftBorder,
      @NonNull ImageView tvLifeCycleLeftMirror, @NonNull ImageView tvLifeCycleOutside,
      @NonNull ImageView tvLifeCycleOutsideBorder, @NonNull ImageView tvLifeCycleOutsideMirror,
      @NonNull ImageView tvLifeCycleRight, @NonNull ImageView tvLifeCycleRightBorder,
      @NonNull ImageView tvLifeCycleRightMirror, @NonNull TextView tvLifeCycleTitle) {
    this.rootView = rootView;
    this.btnLifeCycleNotLike = btnLifeCycleNotLike;
    this.btnLifeCycleSeeSee = btnLifeCycleSeeSee;
    this.itemContainer = itemContainer;
    this.ivLifeCycleBg = ivLifeCycleBg;
    this.mirrorGroup = mirrorGroup;
    this.normalGroup = normalGroup;
    this.tvLifeCycleDetail = tvLifeCycleDetail;
    this.tvLifeCycleLeft = tvLifeCycleLeft;
    this.tvLifeCycleLeftBorder = tvLifeCycleLeftBorder;
    this.tvLifeCycleLeftMirror = tvLifeCycleLeftMirror;
    this.tvLifeCycleOutside = tvLifeCycleOutside;
    this.tvLifeCycleOutsideBorder = tvLifeCycleOutsideBorder;
    this.tvLifeCycleOutsideMirror = tvLifeCycleOutsideMirror;
    this.tvLifeCycleRight = tvLifeCycleRight;
    this.tvLifeCycleRightBorder = tvLifeCycleRightBorder;
    this.tvLifeCycleRightMirror = tvLifeCycleRightMirror;
    this.tvLifeCycleTitle = tvLifeCycleTitle;
  }

  /**
   * Returns the layout's top view, the same instance exposed as itemContainer, for adding to a
   * hierarchy or setting as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ImageItemLifeCycleGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly; with false, parent may be null.
   */
  @NonNull
  public static ImageItemLifeCycleGuideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params for the root,
    // while the explicit addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.image_item_life_cycle_guide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageItemLifeCycleGuideCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path after it, and only a
    // complete set of views reaches the return inside.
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

      // The root itself serves as itemContainer, so no lookup is needed; if rootView is not a
      // ConstraintLayout this cast throws ClassCastException rather than the missing-view error,
      // but only after the two button lookups have passed.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_life_cycle_bg;
      ImageView ivLifeCycleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCycleBg == null) {
        break missingId;
      }

      id = R.id.mirror_group;
      Group mirrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (mirrorGroup == null) {
        break missingId;
      }

      id = R.id.normal_group;
      Group normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_detail;
      TextView tvLifeCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleDetail == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_left;
      ImageView tvLifeCycleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleLeft == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_left_border;
      ImageView tvLifeCycleLeftBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleLeftBorder == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_left_mirror;
      ImageView tvLifeCycleLeftMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleLeftMirror == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_outside;
      ImageView tvLifeCycleOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleOutside == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_outside_border;
      ImageView tvLifeCycleOutsideBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleOutsideBorder == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_outside_mirror;
      ImageView tvLifeCycleOutsideMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleOutsideMirror == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_right;
      ImageView tvLifeCycleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleRight == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_right_border;
      ImageView tvLifeCycleRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleRightBorder == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_right_mirror;
      ImageView tvLifeCycleRightMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleRightMirror == null) {
        break missingId;
      }

      id = R.id.tv_life_cycle_title;
      TextView tvLifeCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCycleTitle == null) {
        break missingId;
      }

      // Repeats the cast used for itemContainer, so rootView and itemContainer end up as the same
      // object.
      return new ImageItemLifeCycleGuideCardBinding((ConstraintLayout) rootView,
          btnLifeCycleNotLike, btnLifeCycleSeeSee, itemContainer, ivLifeCycleBg, mirrorGroup,
          normalGroup, tvLifeCycleDetail, tvLifeCycleLeft, tvLifeCycleLeftBorder,
          tvLifeCycleLeftMirror, tvLifeCycleOutside, tvLifeCycleOutsideBorder,
          tvLifeCycleOutsideMirror, tvLifeCycleRight, tvLifeCycleRightBorder,
          tvLifeCycleRightMirror, tvLifeCycleTitle);
    }
    // Example: if tv_life_cycle_detail is absent but every view checked before it exists, id still
    // holds R.id.tv_life_cycle_detail when the block breaks, and getResourceName turns it into its
    // full package:id/tv_life_cycle_detail name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance;
    // the message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
