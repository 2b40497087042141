/*
 * Binds the fragment_appoint_network_state layout to fourteen typed fields, one of which is the
 * root. inflate inflates against an optional parent, attaches by hand when asked, and then calls
 * bind. bind resolves twelve child ids one by one, in field order. It stops at the first child it
 * cannot find and throws with that child's resource name, so later children are never looked up.
 * The root ConstraintLayout fills both rootView and tvAppointDialogRoot, so getRoot() and that
 * field return the same view.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.mainapp.R;

public final class FragmentAppointNetworkStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnAppointDialogDownloadNow;

  @NonNull
  public final ImageView ivAppointDialogIcon;

  @NonNull
  public final ImageView ivAppointDialogOut;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView tvAppointDialogAppName;

  @NonNull
  public final TextView tvAppointDialogAppPrivacy;

  @NonNull
  public final TextView tvAppointDialogAppVersion;

  @NonNull
  public final TextView tvAppointDialogCompanyName;

  @NonNull
  public final TextView tvAppointDialogDownloadWifi;

  /**
   * Holds the root layout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout tvAppointDialogRoot;

  @NonNull
  public final TextView tvAppointDialogSubtitle;

  @NonNull
  public final TextView tvAppointDialogTitle;

  /**
   * Receives every view already checked to be non-null by bind. The constructor is private, so
   * instances come only from bind or inflate.
   */
  private FragmentAppointNetworkStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnAppointDialogDownloadNow, @NonNull ImageView ivAppointDialogIcon,
      @NonNull ImageView ivAppointDialogOut, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView tvAppointDialogAppName, @NonNull TextView tvAppointDialogAppPrivacy,
      @NonNull TextView tvAppointDialogAppVersion, @NonNull TextView tvAppointDialogCompanyName,
      @NonNull TextView tvAppointDialogDownloadWifi,
      @NonNull ConstraintLayout tvAppointDialogRoot, @NonNull TextView tvAppointDialogSubtitle,
      @NonNull TextView tvAppointDialogTitle) {
    this.rootView = rootView;
    this.btnAppointDialogDownloadNow = btnAppointDialogDownloadNow;
    this.ivAppointDialogIcon = ivAppointDialogIcon;
    this.ivAppointDialogOut = ivAppointDialogOut;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAppointDialogAppName = tvAppointDialogAppName;
    this.tvAppointDialogAppPrivacy = tvAppointDialogAppPrivacy;
    this.tvAppointDialogAppVersion = tvAppointDialogAppVersion;
    this.tvAppointDialogCompanyName = tvAppointDialogCompanyName;
    this.tvAppointDialogDownloadWifi = tvAppointDialogDownloadWifi;
    this.tvAppointDialogRoot = tvAppointDialogRoot;
    this.tvAppointDialogSubtitle = tvAppointDialogSubtitle;
    this.tvAppointDialogTitle = tvAppointDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be computed from it. Passing false keeps the view
    // detached so bind runs first; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_appoint_network_state, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointNetworkStateBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so the error after the block can
    // name it.
    int id;
    // Each null result breaks out of this block. The constructor call at its end is reached only
    // when all twelve lookups succeed.
    missingId: {
      id = R.id.btn_appoint_dialog_download_now;
      COUIButton btnAppointDialogDownloadNow = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAppointDialogDownloadNow == null) {
        break missingId;
      }

      id = R.id.iv_appoint_dialog_icon;
      ImageView ivAppointDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_appoint_dialog_out;
      ImageView ivAppointDialogOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppointDialogOut == null) {
        break missingId;
      }

      // The line_1 and line_2 views are plain text views, found and checked like the others.
      id = R.id.line_1;
      TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_app_name;
      TextView tvAppointDialogAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogAppName == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_app_privacy;
      TextView tvAppointDialogAppPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_app_version;
      TextView tvAppointDialogAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_company_name;
      TextView tvAppointDialogCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_download_wifi;
      TextView tvAppointDialogDownloadWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogDownloadWifi == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it is never checked for null. id keeps its previous
      // value, but nothing breaks here.
      ConstraintLayout tvAppointDialogRoot = (ConstraintLayout) rootView;

      // id changes again before the next lookup, so a missing subtitle is reported under its own
      // name.
      id = R.id.tv_appoint_dialog_subtitle;
      TextView tvAppointDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_appoint_dialog_title;
      TextView tvAppointDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDialogTitle == null) {
        break missingId;
      }

      // The root appears twice in the argument list, first as rootView and later as
      // tvAppointDialogRoot.
      return new FragmentAppointNetworkStateBinding((ConstraintLayout) rootView,
          btnAppointDialogDownloadNow, ivAppointDialogIcon, ivAppointDialogOut, line1, line2,
          tvAppointDialogAppName, tvAppointDialogAppPrivacy, tvAppointDialogAppVersion,
          tvAppointDialogCompanyName, tvAppointDialogDownloadWifi, tvAppointDialogRoot,
          tvAppointDialogSubtitle, tvAppointDialogTitle);
    }
    // Example: if iv_appoint_dialog_out is absent, the button and icon lookups succeed, and id is
    // left at that view's id. The message then names it, and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
