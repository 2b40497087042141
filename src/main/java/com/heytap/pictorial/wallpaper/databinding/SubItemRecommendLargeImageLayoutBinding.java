/*
 * Binds the sub_item_recommend_large_image_layout, a constraint root containing a bottom layout,
 * two rounded image views, two text views, a button, a scan-light image and a text column. Callers
 * inflate through either overload or bind an existing view. bind looks up eight children in
 * alphabetical ID order and stops at the first missing one to throw a NullPointerException with
 * its resource name. Otherwise it hands all of them to the private constructor. Unlike the card
 * bindings, no field here refers to the root.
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

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubItemRecommendLargeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final COUIRoundImageView iconView;

  @NonNull
  public final COUIRoundImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ScanLightView scanIvImage;

  @NonNull
  public final COUIButton subscribeButton;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private SubItemRecommendLargeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView descView,
      @NonNull COUIRoundImageView iconView, @NonNull COUIRoundImageView imageView,
      @NonNull AppCompatTextView nameView, @NonNull ScanLightView scanIvImage,
      @NonNull COUIButton subscribeButton, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.descView = descView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.scanIvImage = scanIvImage;
    this.subscribeButton = subscribeButton;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view takes no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static SubItemRecommendLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemRecommendLargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater; the manual add below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_item_recommend_large_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemRecommendLargeImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns a generic type that is cast to the declared type. A child with
      // this ID but another class fails with ClassCastException, not with the missing-ID error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      COUIRoundImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.subscribe_button;
      COUIButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. Casting the root to
      // ConstraintLayout fails with ClassCastException if the layout root is another type.
      return new SubItemRecommendLargeImageLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          descView, iconView, imageView, nameView, scanIvImage, subscribeButton, textLayout);
    }
    // id still holds the ID whose lookup failed, for example subscribe_button when the first six
    // children were found and the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
