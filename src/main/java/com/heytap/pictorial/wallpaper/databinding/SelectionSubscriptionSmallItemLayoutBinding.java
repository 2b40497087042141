/*
 * Binds the selection_subscription_small_item_layout card and exposes its switch, skeleton image,
 * scan-light image and two text views as final fields. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, then call bind. bind checks the
 * required children one by one and stops at the first that is missing, turning its ID into a
 * resource name for the NullPointerException message. Only when all are found does it build the
 * holder.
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

public final class SelectionSubscriptionSmallItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  @NonNull
  public final CardSwitchView cardSwitch;

  /**
   * Refers to the root card itself, not a child; bind casts the root view to fill it.
   */
  @NonNull
  public final COUICardView cvParent;

  @NonNull
  public final ImageView ivSkeleton;

  @NonNull
  public final ScanLightView scanIvImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private SelectionSubscriptionSmallItemLayoutBinding(@NonNull COUICardView rootView,
      @NonNull CardSwitchView cardSwitch, @NonNull COUICardView cvParent,
      @NonNull ImageView ivSkeleton, @NonNull ScanLightView scanIvImage,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cardSwitch = cardSwitch;
    this.cvParent = cvParent;
    this.ivSkeleton = ivSkeleton;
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
  public static SelectionSubscriptionSmallItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionSubscriptionSmallItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done by hand
    // below, so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_subscription_small_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionSubscriptionSmallItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_switch;
      CardSwitchView cardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardSwitch == null) {
        break missingId;
      }

      // This line does no lookup; the root is cast directly, so a root of another type fails with
      // ClassCastException rather than with the missing-ID error.
      COUICardView cvParent = (COUICardView) rootView;

      // Checks run in this order, so when several children are absent the message names the first
      // one. For example, if card_switch is found but iv_skeleton is not, id holds iv_skeleton
      // when the block is left.
      id = R.id.iv_skeleton;
      ImageView ivSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkeleton == null) {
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

      return new SelectionSubscriptionSmallItemLayoutBinding((COUICardView) rootView, cardSwitch,
          cvParent, ivSkeleton, scanIvImage, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
