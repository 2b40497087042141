/*
 * Binds the views of the upglide_item_double_stream_ad layout to final fields: a RelativeLayout
 * root and eleven required children. The children are one COUIInstallLoadProgress, three
 * ImageViews, three LinearLayouts and four TextViews. Both inflate methods inflate the layout and
 * pass the root to bind, and bind can also be given a root inflated elsewhere. bind looks the
 * children up by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. It builds the binding only when all eleven are present, so the fields are never
 * null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.slide.R;

public final class UpglideItemDoubleStreamAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final COUIInstallLoadProgress btnDownloadV10;

  @NonNull
  public final ImageView ivBlurCoverV10;

  @NonNull
  public final ImageView ivCoverV10;

  @NonNull
  public final ImageView ivDeleteV10;

  @NonNull
  public final LinearLayout llDownloadInfoV10;

  @NonNull
  public final LinearLayout lyAdNameV10;

  @NonNull
  public final LinearLayout mediaHomeItemBottomViewV10;

  @NonNull
  public final TextView tvAdLabelV10;

  @NonNull
  public final TextView tvAdNameV10;

  @NonNull
  public final TextView tvDownloadInfoV10;

  @NonNull
  public final TextView tvTitleV10;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private UpglideItemDoubleStreamAdBinding(@NonNull RelativeLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownloadV10, @NonNull ImageView ivBlurCoverV10,
      @NonNull ImageView ivCoverV10, @NonNull ImageView ivDeleteV10,
      @NonNull LinearLayout llDownloadInfoV10, @NonNull LinearLayout lyAdNameV10,
      @NonNull LinearLayout mediaHomeItemBottomViewV10, @NonNull TextView tvAdLabelV10,
      @NonNull TextView tvAdNameV10, @NonNull TextView tvDownloadInfoV10,
      @NonNull TextView tvTitleV10) {
    this.rootView = rootView;
    this.btnDownloadV10 = btnDownloadV10;
    this.ivBlurCoverV10 = ivBlurCoverV10;
    this.ivCoverV10 = ivCoverV10;
    this.ivDeleteV10 = ivDeleteV10;
    this.llDownloadInfoV10 = llDownloadInfoV10;
    this.lyAdNameV10 = lyAdNameV10;
    this.mediaHomeItemBottomViewV10 = mediaHomeItemBottomViewV10;
    this.tvAdLabelV10 = tvAdLabelV10;
    this.tvAdNameV10 = tvAdNameV10;
    this.tvDownloadInfoV10 = tvDownloadInfoV10;
    this.tvTitleV10 = tvTitleV10;
  }

  /**
   * Returns the RelativeLayout root; the narrowed return type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpglideItemDoubleStreamAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpglideItemDoubleStreamAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout root rather than the parent, which bind
    // requires. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.upglide_item_double_stream_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpglideItemDoubleStreamAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Checks run in the order below, so when several views are absent only the first in that order
    // is reported.
    missingId: {
      id = R.id.btn_download_v10;
      COUIInstallLoadProgress btnDownloadV10 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadV10 == null) {
        break missingId;
      }

      id = R.id.iv_blur_cover_v10;
      ImageView ivBlurCoverV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurCoverV10 == null) {
        break missingId;
      }

      id = R.id.iv_cover_v10;
      ImageView ivCoverV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverV10 == null) {
        break missingId;
      }

      id = R.id.iv_delete_v10;
      ImageView ivDeleteV10 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteV10 == null) {
        break missingId;
      }

      id = R.id.ll_download_info_v10;
      LinearLayout llDownloadInfoV10 = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadInfoV10 == null) {
        break missingId;
      }

      id = R.id.ly_ad_name_v10;
      LinearLayout lyAdNameV10 = ViewBindings.findChildViewById(rootView, id);
      if (lyAdNameV10 == null) {
        break missingId;
      }

      id = R.id.media_home_item_bottom_view_v10;
      LinearLayout mediaHomeItemBottomViewV10 = ViewBindings.findChildViewById(rootView, id);
      if (mediaHomeItemBottomViewV10 == null) {
        break missingId;
      }

      id = R.id.tv_ad_label_v10;
      TextView tvAdLabelV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabelV10 == null) {
        break missingId;
      }

      id = R.id.tv_ad_name_v10;
      TextView tvAdNameV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNameV10 == null) {
        break missingId;
      }

      id = R.id.tv_download_info_v10;
      TextView tvDownloadInfoV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfoV10 == null) {
        break missingId;
      }

      id = R.id.tv_title_v10;
      TextView tvTitleV10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleV10 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new UpglideItemDoubleStreamAdBinding((RelativeLayout) rootView, btnDownloadV10,
          ivBlurCoverV10, ivCoverV10, ivDeleteV10, llDownloadInfoV10, lyAdNameV10,
          mediaHomeItemBottomViewV10, tvAdLabelV10, tvAdNameV10, tvDownloadInfoV10, tvTitleV10);
    }
    // Example: with iv_delete_v10 and tv_title_v10 both absent, the block breaks at the fourth
    // check. id still holds R.id.iv_delete_v10, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
