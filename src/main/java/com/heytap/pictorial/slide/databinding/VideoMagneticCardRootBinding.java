/*
 * Holds typed references to the views of the video magnetic card root layout, a ConstraintLayout.
 * Like the magnetic card layout binding, it exposes first-state and second-state containers with
 * app icons and titles. Instead of open controls, it has a COUIInstallLoadProgress download
 * control and a separate download text view. Inflate builds the tree, and bind resolves all nine
 * children by id, throwing on the first one that is absent.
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

public final class VideoMagneticCardRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children; bind only stores it and does not configure it.
   */
  @NonNull
  public final COUIInstallLoadProgress btnDownload;

  @NonNull
  public final COUIRoundImageView firstAppIcon;

  @NonNull
  public final TextView firstTitle;

  /**
   * The two state containers, both required by bind.
   */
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

  private VideoMagneticCardRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownload, @NonNull COUIRoundImageView firstAppIcon,
      @NonNull TextView firstTitle, @NonNull LinearLayout llFirstState,
      @NonNull LinearLayout llSecondState, @NonNull COUIRoundImageView secondAppIcon,
      @NonNull TextView tvDownloadText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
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
  public static VideoMagneticCardRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMagneticCardRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attachToParent true with a null parent fails when
    // addView runs.
    View root = inflater.inflate(R.layout.video_magnetic_card_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMagneticCardRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Id is set before each lookup, so a break leaves the missing id in it. With btn_download
    // absent, the message names btn_download and no other view is checked.
    missingId: {
      id = R.id.btn_download;
      // The assignment casts to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of being reported as missing.
      COUIInstallLoadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new VideoMagneticCardRootBinding((ConstraintLayout) rootView, btnDownload, firstAppIcon,
          firstTitle, llFirstState, llSecondState, secondAppIcon, tvDownloadText, tvSubTitle,
          tvTitle);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
