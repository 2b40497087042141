/*
 * Holds typed references to the views of the media_home_ad_item_new layout: a RelativeLayout root
 * plus eleven required children, namely a download progress control, cover, blur and delete
 * images, three LinearLayouts, and ad label, ad name, download info and title text. Both inflate
 * overloads end in bind, and callers can also call bind on a tree they already have. bind looks up
 * every child before the constructor runs, so an instance exists only when all eleven are present,
 * and its final fields never change afterwards.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaHomeAdItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child field is set once, from a lookup that has already been checked, so none of
   * them is null on a built instance.
   */
  @NonNull
  public final COUIInstallLoadProgress btnDownload;

  @NonNull
  public final ImageView ivBlurCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDownloadInfo;

  @NonNull
  public final LinearLayout lyAdName;

  @NonNull
  public final LinearLayout mediaHomeItemBottomView;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvDownloadInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private MediaHomeAdItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownload, @NonNull ImageView ivBlurCover,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull LinearLayout llDownloadInfo,
      @NonNull LinearLayout lyAdName, @NonNull LinearLayout mediaHomeItemBottomView,
      @NonNull TextView tvAdLabel, @NonNull TextView tvAdName, @NonNull TextView tvDownloadInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivBlurCover = ivBlurCover;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llDownloadInfo = llDownloadInfo;
    this.lyAdName = lyAdName;
    this.mediaHomeItemBottomView = mediaHomeItemBottomView;
    this.tvAdLabel = tvAdLabel;
    this.tvAdName = tvAdName;
    this.tvDownloadInfo = tvDownloadInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
   * adds the view must supply them.
   */
  @NonNull
  public static MediaHomeAdItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaHomeAdItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, and bind needs that root; a non-null parent still supplies fitting
    // layout params.
    View root = inflater.inflate(R.layout.media_home_ad_item_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaHomeAdItemNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their subtrees, and returns null
      // for a root that is not a ViewGroup, so such a root is reported as missing btn_download;
      // with iv_cover and tv_title both absent, only iv_cover is named.
      id = R.id.btn_download;
      COUIInstallLoadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_blur_cover;
      ImageView ivBlurCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_download_info;
      LinearLayout llDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadInfo == null) {
        break missingId;
      }

      id = R.id.ly_ad_name;
      LinearLayout lyAdName = ViewBindings.findChildViewById(rootView, id);
      if (lyAdName == null) {
        break missingId;
      }

      id = R.id.media_home_item_bottom_view;
      LinearLayout mediaHomeItemBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mediaHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.tv_ad_label;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type fails here with
      // ClassCastException only when all eleven children were found.
      return new MediaHomeAdItemNewBinding((RelativeLayout) rootView, btnDownload, ivBlurCover,
          ivCover, ivDelete, llDownloadInfo, lyAdName, mediaHomeItemBottomView, tvAdLabel, tvAdName,
          tvDownloadInfo, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view, not a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
