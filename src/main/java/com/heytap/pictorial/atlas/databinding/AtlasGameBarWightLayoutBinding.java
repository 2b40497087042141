/*
 * View binding for the atlas_game_bar_wight_layout layout, whose root is a RelativeLayout exposed
 * both through getRoot() and as atlasGameBar. The binding also holds ten required children of
 * mixed types: a COUIInstallLoadProgress, a ConstraintLayout, a LinearLayout, two ImageViews and
 * five TextViews. Both inflate overloads produce the root and hand it to bind. bind casts the
 * root, then resolves the children one by one in a fixed order; it returns a binding only if every
 * child is found, and otherwise throws naming the first missing id.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBindings;

public final class AtlasGameBarWightLayoutBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, held under a second name; bind assigns it the same cast object as
   * rootView.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout atlasGameBar;

  @androidx.annotation.NonNull
  public final COUIInstallLoadProgress btnDownloadMediaBar;

  /**
   * A ConstraintLayout child found under cl_include; bind casts it, so another view type with that
   * id throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clInclude;

  @androidx.annotation.NonNull
  public final ImageView ivMediaIcon;

  @androidx.annotation.NonNull
  public final LinearLayout llReserveMedia;

  /**
   * Typed as ImageView: bind casts the view under tv_app_name_arrow to ImageView.
   */
  @androidx.annotation.NonNull
  public final ImageView tvAppNameArrow;

  @androidx.annotation.NonNull
  public final TextView tvAppNameMediabar;

  @androidx.annotation.NonNull
  public final TextView tvDeveloperMediaBar;

  @androidx.annotation.NonNull
  public final TextView tvDownloadInfoMediaBar;

  @androidx.annotation.NonNull
  public final TextView tvMediaName;

  @androidx.annotation.NonNull
  public final TextView tvVersionMediaBar;

  private AtlasGameBarWightLayoutBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RelativeLayout atlasGameBar,
      @androidx.annotation.NonNull COUIInstallLoadProgress btnDownloadMediaBar,
      @androidx.annotation.NonNull ConstraintLayout clInclude,
      @androidx.annotation.NonNull ImageView ivMediaIcon,
      @androidx.annotation.NonNull LinearLayout llReserveMedia,
      @androidx.annotation.NonNull ImageView tvAppNameArrow,
      @androidx.annotation.NonNull TextView tvAppNameMediabar,
      @androidx.annotation.NonNull TextView tvDeveloperMediaBar,
      @androidx.annotation.NonNull TextView tvDownloadInfoMediaBar,
      @androidx.annotation.NonNull TextView tvMediaName,
      @androidx.annotation.NonNull TextView tvVersionMediaBar) {
    this.rootView = rootView;
    this.atlasGameBar = atlasGameBar;
    this.btnDownloadMediaBar = btnDownloadMediaBar;
    this.clInclude = clInclude;
    this.ivMediaIcon = ivMediaIcon;
    this.llReserveMedia = llReserveMedia;
    this.tvAppNameArrow = tvAppNameArrow;
    this.tvAppNameMediabar = tvAppNameMediabar;
    this.tvDeveloperMediaBar = tvDeveloperMediaBar;
    this.tvDownloadInfoMediaBar = tvDownloadInfoMediaBar;
    this.tvMediaName = tvMediaName;
    this.tvVersionMediaBar = tvVersionMediaBar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarWightLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarWightLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below is the only way the root joins a parent.
    View root = inflater.inflate(R.layout.atlas_game_bar_wight_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarWightLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks to the throw after it; the return inside is
    // reached only when all ten children are found.
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout atlasGameBar = (RelativeLayout) rootView;

      id = R.id.btn_download_mediaBar;
      // Each lookup casts its result; a view found under the right id but of another type throws
      // ClassCastException, not the missing-view message.
      COUIInstallLoadProgress btnDownloadMediaBar =
          (COUIInstallLoadProgress) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadMediaBar == null) {
        break missingId;
      }

      // The included ConstraintLayout is searched for under rootView like every other child.
      id = R.id.cl_include;
      ConstraintLayout clInclude = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInclude == null) {
        break missingId;
      }

      id = R.id.iv_media_icon;
      ImageView ivMediaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.ll_reserve_media;
      LinearLayout llReserveMedia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReserveMedia == null) {
        break missingId;
      }

      // A view under this id that is not an ImageView fails at the cast rather than the null
      // check.
      id = R.id.tv_app_name_arrow;
      ImageView tvAppNameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameArrow == null) {
        break missingId;
      }

      id = R.id.tv_app_name_mediabar;
      TextView tvAppNameMediabar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameMediabar == null) {
        break missingId;
      }

      id = R.id.tv_developer_mediaBar;
      TextView tvDeveloperMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_download_info_mediaBar;
      TextView tvDownloadInfoMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfoMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The tenth and last lookup; passing it means the binding can be built.
      id = R.id.tv_version_mediaBar;
      TextView tvVersionMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMediaBar == null) {
        break missingId;
      }

      // All eleven views are passed in the constructor's order, so new children must be added in
      // matching positions in both the constructor and this call.
      return new AtlasGameBarWightLayoutBinding((RelativeLayout) rootView, atlasGameBar,
          btnDownloadMediaBar, clInclude, ivMediaIcon, llReserveMedia, tvAppNameArrow,
          tvAppNameMediabar, tvDeveloperMediaBar, tvDownloadInfoMediaBar, tvMediaName,
          tvVersionMediaBar);
    }
    // Example: if the first three lookups succeed but iv_media_icon is missing, id holds
    // R.id.iv_media_icon, its full resource name goes into the message, and the six later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
