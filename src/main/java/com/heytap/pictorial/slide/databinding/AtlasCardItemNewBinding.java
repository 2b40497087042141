/*
 * Turns the atlas card item layout into one object with a typed field for each of its twenty-one
 * named views, so callers do not look views up again. The inflate methods build the tree from
 * R.layout.atlas_card_item_new and pass its root to bind. Callers that already hold such a tree
 * can call bind directly. bind looks up each child in a fixed order and passes them all to the
 * private constructor, so every instance it returns is complete and its fields are final. A
 * missing child stops binding with a NullPointerException that names the first id found absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.feature.slide.ui.atlas.widget.AtlasShowView;
import com.heytap.pictorial.slide.R;

/**
 * Instances come only from bind, because the constructor is private; each one wraps exactly one
 * view tree.
 */
public final class AtlasCardItemNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in atlasRootView as
   * well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView atlasCardBg;

  @NonNull
  public final COUIShadowCardView atlasCardContainer;

  /**
   * This view is never looked up by id: bind casts the root itself into this field, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout atlasRootView;

  /**
   * The lookup for this custom widget uses the camelCase id atlasShowView, unlike the snake_case
   * ids of the other children.
   */
  @NonNull
  public final AtlasShowView atlasShowView;

  @NonNull
  public final FrameLayout flImagesScrollView;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final COUIShadowCardView ivBottomMaskParent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAtlasCardItem;

  @NonNull
  public final RelativeLayout llBottomInfoContainer;

  @NonNull
  public final LinearLayout llDefaultInfo;

  @NonNull
  public final COUIButton nbAtlasRefresh;

  @NonNull
  public final RelativeLayout rlAtlasInfo;

  @NonNull
  public final RelativeLayout rlLogoView;

  @NonNull
  public final COUIButton subscribeView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorksNumber;

  @NonNull
  public final TextView tvWorksViewNumber;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private AtlasCardItemNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView atlasCardBg,
      @NonNull COUIShadowCardView atlasCardContainer, @NonNull FrameLayout atlasRootView,
      @NonNull AtlasShowView atlasShowView, @NonNull FrameLayout flImagesScrollView,
      @NonNull ImageView ivBottomMask, @NonNull COUIShadowCardView ivBottomMaskParent,
      @NonNull ImageView ivDivider, @NonNull ImageView ivLogo, @NonNull LinearLayout llAtlasCardItem,
      @NonNull RelativeLayout llBottomInfoContainer, @NonNull LinearLayout llDefaultInfo,
      @NonNull COUIButton nbAtlasRefresh, @NonNull RelativeLayout rlAtlasInfo,
      @NonNull RelativeLayout rlLogoView, @NonNull COUIButton subscribeView, @NonNull TextView tvDesc,
      @NonNull TextView tvLogoTitle, @NonNull TextView tvTitle, @NonNull TextView tvWorksNumber,
      @NonNull TextView tvWorksViewNumber) {
    this.rootView = rootView;
    this.atlasCardBg = atlasCardBg;
    this.atlasCardContainer = atlasCardContainer;
    this.atlasRootView = atlasRootView;
    this.atlasShowView = atlasShowView;
    this.flImagesScrollView = flImagesScrollView;
    this.ivBottomMask = ivBottomMask;
    this.ivBottomMaskParent = ivBottomMaskParent;
    this.ivDivider = ivDivider;
    this.ivLogo = ivLogo;
    this.llAtlasCardItem = llAtlasCardItem;
    this.llBottomInfoContainer = llBottomInfoContainer;
    this.llDefaultInfo = llDefaultInfo;
    this.nbAtlasRefresh = nbAtlasRefresh;
    this.rlAtlasInfo = rlAtlasInfo;
    this.rlLogoView = rlLogoView;
    this.subscribeView = subscribeView;
    this.tvDesc = tvDesc;
    this.tvLogoTitle = tvLogoTitle;
    this.tvTitle = tvTitle;
    this.tvWorksNumber = tvWorksNumber;
    this.tvWorksViewNumber = tvWorksViewNumber;
  }

  /**
   * Declares FrameLayout as the return type instead of View, so callers can use the root's layout
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AtlasCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // attaching it; the attach, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.atlas_card_item_new, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // while the root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and whose descendants carry all the required ids.
   * ViewBindings.findChildViewById searches below the root, so the root's own id is not matched.
   */
  @NonNull
  public static AtlasCardItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Only the case where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.atlas_card_bg;
      ImageView atlasCardBg = ViewBindings.findChildViewById(rootView, id);
      if (atlasCardBg == null) {
        break missingId;
      }

      id = R.id.atlas_card_container;
      COUIShadowCardView atlasCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (atlasCardContainer == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. If the root is not a FrameLayout, a
      // ClassCastException appears only when atlas_card_bg and atlas_card_container were both
      // found; otherwise the missing-view error wins.
      FrameLayout atlasRootView = (FrameLayout) rootView;

      id = R.id.atlasShowView;
      AtlasShowView atlasShowView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShowView == null) {
        break missingId;
      }

      id = R.id.fl_images_scroll_view;
      FrameLayout flImagesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flImagesScrollView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask_parent;
      COUIShadowCardView ivBottomMaskParent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMaskParent == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_atlas_card_item;
      LinearLayout llAtlasCardItem = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasCardItem == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info_container;
      RelativeLayout llBottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_default_info;
      LinearLayout llDefaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultInfo == null) {
        break missingId;
      }

      id = R.id.nb_atlas_refresh;
      COUIButton nbAtlasRefresh = ViewBindings.findChildViewById(rootView, id);
      if (nbAtlasRefresh == null) {
        break missingId;
      }

      id = R.id.rl_atlas_info;
      RelativeLayout rlAtlasInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAtlasInfo == null) {
        break missingId;
      }

      id = R.id.rl_logo_view;
      RelativeLayout rlLogoView = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoView == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      COUIButton subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_logo_title;
      TextView tvLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_works_number;
      TextView tvWorksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNumber == null) {
        break missingId;
      }

      id = R.id.tv_works_view_number;
      TextView tvWorksViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksViewNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and atlasRootView refer to the
      // same FrameLayout.
      return new AtlasCardItemNewBinding((FrameLayout) rootView, atlasCardBg, atlasCardContainer,
          atlasRootView, atlasShowView, flImagesScrollView, ivBottomMask, ivBottomMaskParent,
          ivDivider, ivLogo, llAtlasCardItem, llBottomInfoContainer, llDefaultInfo, nbAtlasRefresh,
          rlAtlasInfo, rlLogoView, subscribeView, tvDesc, tvLogoTitle, tvTitle, tvWorksNumber,
          tvWorksViewNumber);
    }
    // Example: if iv_divider is absent, the lookups before it succeed, id still equals
    // R.id.iv_divider, and getResourceName yields its full name in package:id/iv_divider form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, but a layout missing a view
    // fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
