/*
 * Wraps one focus article card. inflate creates the layout and passes its root to bind, which
 * fetches six required children in a fixed order and stores them with the root in final fields. If
 * any child is absent, bind throws and no binding is made, so a binding that exists always has
 * every field set.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the cyvirix_image_item_focus_article layout, found once when the binding is
 * built.
 */
public final class CyvirixImageItemFocusArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerMask;

  @NonNull
  public final ImageView ivFocusBgPureColor;

  /**
   * Note the spelling Focusarticle, which follows the resource id iv_focusarticle_bg_img.
   */
  @NonNull
  public final ImageView ivFocusarticleBgImg;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  private CyvirixImageItemFocusArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerMask, @NonNull ImageView ivFocusBgPureColor,
      @NonNull ImageView ivFocusarticleBgImg, @NonNull LinearLayout linearlayout,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.bannerMask = bannerMask;
    this.ivFocusBgPureColor = ivFocusBgPureColor;
    this.ivFocusarticleBgImg = ivFocusarticleBgImg;
    this.linearlayout = linearlayout;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static CyvirixImageItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvirixImageItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching depends only on attachToParent and is
    // done by addView just below.
    View root = inflater.inflate(R.layout.cyvirix_image_item_focus_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child must exist somewhere under rootView. The first one missing in the order
   * banner_mask, iv_focus_bg_pure_color, iv_focusarticle_bg_img, linearlayout, tv_card_desc,
   * tv_card_title ends the search.
   */
  @NonNull
  public static CyvirixImageItemFocusArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner_mask;
      ImageView bannerMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.iv_focus_bg_pure_color;
      ImageView ivFocusBgPureColor = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusBgPureColor == null) {
        break missingId;
      }

      id = R.id.iv_focusarticle_bg_img;
      ImageView ivFocusarticleBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusarticleBgImg == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root that has all six
      // children fails here with ClassCastException.
      return new CyvirixImageItemFocusArticleBinding((ConstraintLayout) rootView, bannerMask,
          ivFocusBgPureColor, ivFocusarticleBgImg, linearlayout, tvCardDesc, tvCardTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name. For
    // example, a missing tv_card_desc yields a name ending in id/tv_card_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
