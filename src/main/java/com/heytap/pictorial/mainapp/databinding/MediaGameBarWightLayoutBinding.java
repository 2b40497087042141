/*
 * Wraps one inflated RelativeLayout-rooted layout, exposing its download progress view, four text
 * views and an arrow view as typed fields. The inflate overloads load the resource and pass the
 * root to bind, which checks six ids in a fixed order and throws at the first one absent, naming
 * it. Unlike a root-alias field, every exposed field here comes from a search below the root.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.mainapp.R;

public final class MediaGameBarWightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final COUIInstallLoadProgress btnDownloadMediaBar;

  @NonNull
  public final TextView tvAppNameMediabar;

  @NonNull
  public final TextView tvDeveloperMediaBar;

  @NonNull
  public final TextView tvDownloadInfoMediaBar;

  @NonNull
  public final TextView tvVersionMediaBar;

  @NonNull
  public final View vArrowMediabar;

  private MediaGameBarWightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull COUIInstallLoadProgress btnDownloadMediaBar, @NonNull TextView tvAppNameMediabar,
      @NonNull TextView tvDeveloperMediaBar, @NonNull TextView tvDownloadInfoMediaBar,
      @NonNull TextView tvVersionMediaBar, @NonNull View vArrowMediabar) {
    this.rootView = rootView;
    this.btnDownloadMediaBar = btnDownloadMediaBar;
    this.tvAppNameMediabar = tvAppNameMediabar;
    this.tvDeveloperMediaBar = tvDeveloperMediaBar;
    this.tvDownloadInfoMediaBar = tvDownloadInfoMediaBar;
    this.tvVersionMediaBar = tvVersionMediaBar;
    this.vArrowMediabar = vArrowMediabar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGameBarWightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGameBarWightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView call, never inside the inflater, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_game_bar_wight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGameBarWightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the first absent
    // view; with several missing, the order here, download button first and arrow last, decides
    // which one is reported.
    missingId: {
      id = R.id.btn_download_mediaBar;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and with a repeated id the first match in child order wins.
      COUIInstallLoadProgress btnDownloadMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name_mediabar;
      TextView tvAppNameMediabar = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameMediabar == null) {
        break missingId;
      }

      id = R.id.tv_developer_mediaBar;
      TextView tvDeveloperMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_download_info_mediaBar;
      TextView tvDownloadInfoMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfoMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_version_mediaBar;
      TextView tvVersionMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMediaBar == null) {
        break missingId;
      }

      id = R.id.v_arrow_mediabar;
      View vArrowMediabar = ViewBindings.findChildViewById(rootView, id);
      if (vArrowMediabar == null) {
        break missingId;
      }

      // The root is cast without a check; a ViewGroup root of another class passes all six lookups
      // and fails here with ClassCastException.
      return new MediaGameBarWightLayoutBinding((RelativeLayout) rootView, btnDownloadMediaBar,
          tvAppNameMediabar, tvDeveloperMediaBar, tvDownloadInfoMediaBar, tvVersionMediaBar,
          vArrowMediabar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
