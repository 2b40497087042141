/*
 * Wraps one inflated small-image recommendation item so callers can reach its image, mask,
 * scan-light, name, title and text container views through typed fields instead of repeated id
 * lookups. Both inflate overloads build the tree from sub_item_recommend_small_image_layout and
 * pass it to bind. bind resolves each child once and throws before any instance exists if one is
 * absent, so no field is ever null.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.wallpaper.R;

public final class SubItemRecommendSmallImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root that getRoot returns, not a separate child. bind takes it
   * by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardParent;

  @NonNull
  public final COUIRoundImageView imageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ScanLightView scanIvImage;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private SubItemRecommendSmallImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardParent, @NonNull COUIRoundImageView imageView,
      @NonNull View maskView, @NonNull AppCompatTextView nameView,
      @NonNull ScanLightView scanIvImage, @NonNull LinearLayout textLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.imageView = imageView;
    this.maskView = maskView;
    this.nameView = nameView;
    this.scanIvImage = scanIvImage;
    this.textLayout = textLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root gets no layout parameters from a
   * container and is left unattached.
   */
  @NonNull
  public static SubItemRecommendSmallImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemRecommendSmallImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_item_recommend_small_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemRecommendSmallImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root itself is the card parent, and a root that is not a ConstraintLayout fails here
      // with ClassCastException. The lookups below only search beneath the root, so they could not
      // match the root's own id.
      ConstraintLayout cardParent = (ConstraintLayout) rootView;

      // Each id is set before its lookup, so on a break id still names the missing view. For
      // example, if image_view is found but mask_view is not, the exception names mask_view.
      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.scan_iv_image;
      ScanLightView scanIvImage = ViewBindings.findChildViewById(rootView, id);
      if (scanIvImage == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SubItemRecommendSmallImageLayoutBinding((ConstraintLayout) rootView, cardParent,
          imageView, maskView, nameView, scanIvImage, textLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
