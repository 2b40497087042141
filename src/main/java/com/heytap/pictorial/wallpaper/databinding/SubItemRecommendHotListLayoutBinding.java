/*
 * Binds the sub_item_recommend_hot_list_layout card, which has the same views as the small
 * subscription card plus a mask view. Both inflate overloads end in bind. bind looks up the six
 * required children in a fixed order and casts the root for cvParent. It throws a
 * NullPointerException naming the first ID not found; otherwise each field is set once in the
 * private constructor.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubItemRecommendHotListLayoutBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  @NonNull
  public final CardSwitchView cardSwitch;

  @NonNull
  public final COUICardView cvParent;

  @NonNull
  public final ImageView ivSkeleton;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ScanLightView scanIvImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private SubItemRecommendHotListLayoutBinding(@NonNull COUICardView rootView,
      @NonNull CardSwitchView cardSwitch, @NonNull COUICardView cvParent,
      @NonNull ImageView ivSkeleton, @NonNull View maskView, @NonNull ScanLightView scanIvImage,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cardSwitch = cardSwitch;
    this.cvParent = cvParent;
    this.ivSkeleton = ivSkeleton;
    this.maskView = maskView;
    this.scanIvImage = scanIvImage;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public COUICardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemRecommendHotListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemRecommendHotListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater; adding happens below when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_item_recommend_hot_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemRecommendHotListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_switch;
      CardSwitchView cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }

      // cvParent is the root cast rather than a lookup, so it and getRoot return one object.
      COUICardView cvParent = (COUICardView) rootView;

      id = R.id.iv_skeleton;
      ImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
        break missingId;
      }

      // If card_switch and iv_skeleton are found but mask_view is not, id is left at mask_view and
      // the message names that resource, even when later children are missing too.
      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.scan_iv_image;
      ScanLightView scanIvImage = ViewBindings.findChildViewById(rootView, id);
      if (scanIvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new SubItemRecommendHotListLayoutBinding((COUICardView) rootView, cardSwitch, cvParent,
          ivSkeleton, maskView, scanIvImage, tvTitle, tvUpdate);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
