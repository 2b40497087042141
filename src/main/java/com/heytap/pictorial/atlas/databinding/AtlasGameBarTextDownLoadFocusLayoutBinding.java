/*
 * View binding for the atlas_game_bar_text_down_load_focus_layout layout. It exposes the
 * ConstraintLayout root both through getRoot() and as atlasGameBar, plus four required children: a
 * COUIInstallLoadProgress and three TextViews. The inflate overloads create the view tree,
 * optionally attach it to a parent, and pass the root to bind. bind casts the root first, then
 * looks up the children in a fixed order, stopping at the first missing one.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBindings;

public final class AtlasGameBarTextDownLoadFocusLayoutBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout atlasGameBar;

  @androidx.annotation.NonNull
  public final COUIInstallLoadProgress btnDown;

  @androidx.annotation.NonNull
  public final TextView tvDeveloperMediaBar;

  @androidx.annotation.NonNull
  public final TextView tvGameBarNameApkInfo;

  @androidx.annotation.NonNull
  public final TextView tvVersionMediaBar;

  private AtlasGameBarTextDownLoadFocusLayoutBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout atlasGameBar,
      @androidx.annotation.NonNull COUIInstallLoadProgress btnDown,
      @androidx.annotation.NonNull TextView tvDeveloperMediaBar,
      @androidx.annotation.NonNull TextView tvGameBarNameApkInfo,
      @androidx.annotation.NonNull TextView tvVersionMediaBar) {
    this.rootView = rootView;
    this.atlasGameBar = atlasGameBar;
    this.btnDown = btnDown;
    this.tvDeveloperMediaBar = tvDeveloperMediaBar;
    this.tvGameBarNameApkInfo = tvGameBarNameApkInfo;
    this.tvVersionMediaBar = tvVersionMediaBar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextDownLoadFocusLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextDownLoadFocusLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; joining the parent happens only through the addView below.
    View root = inflater.inflate(R.layout.atlas_game_bar_text_down_load_focus_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextDownLoadFocusLayoutBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Records the id of each lookup as it runs, so the throw after the block reports the one that
    // failed.
    int id;
    // Every failed lookup breaks to the code after this block; only when all four children are
    // found does the return inside run.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout atlasGameBar = (ConstraintLayout) rootView;

      id = R.id.btn_down;
      // A view with this id but of another type throws ClassCastException rather than the
      // missing-view NullPointerException.
      COUIInstallLoadProgress btnDown = (COUIInstallLoadProgress) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.tv_developer_mediaBar;
      TextView tvDeveloperMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperMediaBar == null) {
        break missingId;
      }

      id = R.id.tv_game_bar_name_apk_info;
      TextView tvGameBarNameApkInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameBarNameApkInfo == null) {
        break missingId;
      }

      // The last required lookup; a missing view here still leaves the three found views unused,
      // since nothing is returned.
      id = R.id.tv_version_mediaBar;
      TextView tvVersionMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMediaBar == null) {
        break missingId;
      }

      return new AtlasGameBarTextDownLoadFocusLayoutBinding((ConstraintLayout) rootView,
          atlasGameBar, btnDown, tvDeveloperMediaBar, tvGameBarNameApkInfo, tvVersionMediaBar);
    }
    // Example: if btn_down and tv_developer_mediaBar are found but tv_game_bar_name_apk_info is
    // not, id holds R.id.tv_game_bar_name_apk_info, the message names it, and tv_version_mediaBar
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
