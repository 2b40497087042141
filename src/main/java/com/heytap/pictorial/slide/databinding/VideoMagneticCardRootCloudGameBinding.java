/*
 * Holds typed references to the card layout's root and its ten child views, so callers use fields
 * instead of looking views up. Both inflate methods build the layout without letting the inflater
 * attach it, add it to the parent if asked, and pass the root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when all ten are found. Otherwise it throws an
 * exception that names the first id it could not find.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.slide.R;

public final class VideoMagneticCardRootCloudGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIInstallLoadProgress btnDownload;

  @NonNull
  public final COUIInstallLoadProgress btnDownloadLoading;

  @NonNull
  public final COUIRoundImageView firstAppIcon;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final LinearLayout llFirstState;

  @NonNull
  public final LinearLayout llSecondState;

  @NonNull
  public final COUIRoundImageView secondAppIcon;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private VideoMagneticCardRootCloudGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownload,
      @NonNull COUIInstallLoadProgress btnDownloadLoading,
      @NonNull COUIRoundImageView firstAppIcon, @NonNull TextView firstTitle,
      @NonNull LinearLayout llFirstState, @NonNull LinearLayout llSecondState,
      @NonNull COUIRoundImageView secondAppIcon, @NonNull TextView tvDownloadText,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnDownloadLoading = btnDownloadLoading;
    this.firstAppIcon = firstAppIcon;
    this.firstTitle = firstTitle;
    this.llFirstState = llFirstState;
    this.llSecondState = llSecondState;
    this.secondAppIcon = secondAppIcon;
    this.tvDownloadText = tvDownloadText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMagneticCardRootCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMagneticCardRootCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always left to the addView below. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.video_magnetic_card_root_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMagneticCardRootCloudGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break out of the labeled block leaves id holding
    // the view that was not found. Lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.btn_download;
      // findChildViewById skips rootView itself and searches only its descendants. If the view
      // under an id has a different type, the assignment fails with a class cast error instead of
      // reaching the missing-view path.
      COUIInstallLoadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_download_loading;
      COUIInstallLoadProgress btnDownloadLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadLoading == null) {
        break missingId;
      }

      id = R.id.first_app_icon;
      COUIRoundImageView firstAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstAppIcon == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.ll_first_state;
      LinearLayout llFirstState = ViewBindings.findChildViewById(rootView, id);
      if (llFirstState == null) {
        break missingId;
      }

      id = R.id.ll_second_state;
      LinearLayout llSecondState = ViewBindings.findChildViewById(rootView, id);
      if (llSecondState == null) {
        break missingId;
      }

      id = R.id.second_app_icon;
      COUIRoundImageView secondAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null.
      return new VideoMagneticCardRootCloudGameBinding((ConstraintLayout) rootView, btnDownload,
          btnDownloadLoading, firstAppIcon, firstTitle, llFirstState, llSecondState, secondAppIcon,
          tvDownloadText, tvSubTitle, tvTitle);
    }
    // Example: if every view up to first_title is found but ll_first_state is not, id still holds
    // R.id.ll_first_state. getResourceName then turns it into the full package:type/name string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
