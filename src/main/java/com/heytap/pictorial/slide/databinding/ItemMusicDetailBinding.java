/*
 * Binds the item_music_detail layout: a ConstraintLayout root with three ImageViews, two
 * ScanLightViews, two TextViews and a ViewStub. inflate creates the tree and calls bind. bind
 * looks up all eight children in declaration order and either returns a fully populated binding or
 * throws naming the first absent one. The ViewStub field refers to the stub itself, not to any
 * view it later inflates.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class ItemMusicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLongPress;

  /**
   * Once ViewStub.inflate() runs, the stub removes itself from the hierarchy and is replaced by
   * the inflated view. This field then points at the detached stub, so the inflated view has to be
   * taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub ivMusicAnimation;

  @NonNull
  public final ImageView ivMusicItemDefault;

  @NonNull
  public final ImageView ivMusicNameDefault;

  /**
   * scanItemView and scanNameView share the ScanLightView type but are separate views under
   * different ids.
   */
  @NonNull
  public final com.heytap.pictorial.common_ui.view.ScanLightView scanItemView;

  @NonNull
  public final com.heytap.pictorial.common_ui.view.ScanLightView scanNameView;

  @NonNull
  public final TextView tvMusicItemDetail;

  @NonNull
  public final TextView tvMusicItemTitle;

  private ItemMusicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLongPress, @NonNull ViewStub ivMusicAnimation,
      @NonNull ImageView ivMusicItemDefault, @NonNull ImageView ivMusicNameDefault,
      @NonNull com.heytap.pictorial.common_ui.view.ScanLightView scanItemView,
      @NonNull com.heytap.pictorial.common_ui.view.ScanLightView scanNameView,
      @NonNull TextView tvMusicItemDetail, @NonNull TextView tvMusicItemTitle) {
    this.rootView = rootView;
    this.itemLongPress = itemLongPress;
    this.ivMusicAnimation = ivMusicAnimation;
    this.ivMusicItemDefault = ivMusicItemDefault;
    this.ivMusicNameDefault = ivMusicNameDefault;
    this.scanItemView = scanItemView;
    this.scanNameView = scanNameView;
    this.tvMusicItemDetail = tvMusicItemDetail;
    this.tvMusicItemTitle = tvMusicItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done manually so the layout's own
    // root is what bind gets.
    View root = inflater.inflate(R.layout.item_music_detail, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, written before each search. If the first six succeed
    // and tv_music_item_detail is absent, id holds that detail view's id at the break, and the
    // message names it.
    missingId: {
      id = R.id.item_long_press;
      ImageView itemLongPress = ViewBindings.findChildViewById(rootView, id);
      if (itemLongPress == null) {
        break missingId;
      }

      id = R.id.iv_music_animation;
      // The stub is found only while it is still in the tree. Binding a hierarchy in which it has
      // already been inflated and replaced leaves it absent, and bind throws.
      ViewStub ivMusicAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicAnimation == null) {
        break missingId;
      }

      id = R.id.iv_music_item_default;
      ImageView ivMusicItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItemDefault == null) {
        break missingId;
      }

      id = R.id.iv_music_name_default;
      ImageView ivMusicNameDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNameDefault == null) {
        break missingId;
      }

      id = R.id.scan_item_view;
      com.heytap.pictorial.common_ui.view.ScanLightView scanItemView = ViewBindings.findChildViewById(rootView, id);
      if (scanItemView == null) {
        break missingId;
      }

      id = R.id.scan_name_view;
      com.heytap.pictorial.common_ui.view.ScanLightView scanNameView = ViewBindings.findChildViewById(rootView, id);
      if (scanNameView == null) {
        break missingId;
      }

      id = R.id.tv_music_item_detail;
      TextView tvMusicItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_music_item_title;
      TextView tvMusicItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicItemTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemMusicDetailBinding((ConstraintLayout) rootView, itemLongPress,
          ivMusicAnimation, ivMusicItemDefault, ivMusicNameDefault, scanItemView, scanNameView,
          tvMusicItemDetail, tvMusicItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
