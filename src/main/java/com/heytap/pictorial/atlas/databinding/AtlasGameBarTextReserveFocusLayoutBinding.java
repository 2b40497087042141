/*
 * View binding for the atlas_game_bar_text_reserve_focus_layout layout. It exposes the
 * ConstraintLayout root both through getRoot() and as atlasGameBar, along with five required
 * children: a COUIInstallLoadProgress, an ImageView and three TextViews. Both inflate overloads
 * produce the root and pass it to bind. bind casts the root, then looks up each child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBindings;

public final class AtlasGameBarTextReserveFocusLayoutBinding implements androidx.viewbinding.ViewBinding {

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

  /**
   * Typed as ImageView: bind casts the view found under tv_game_bar_name_arrow to ImageView.
   */
  @androidx.annotation.NonNull
  public final ImageView tvGameBarNameArrow;

  @androidx.annotation.NonNull
  public final TextView tvVersionMediaBar;

  private AtlasGameBarTextReserveFocusLayoutBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout atlasGameBar,
      @androidx.annotation.NonNull COUIInstallLoadProgress btnDown,
      @androidx.annotation.NonNull TextView tvDeveloperMediaBar,
      @androidx.annotation.NonNull TextView tvGameBarNameApkInfo,
      @androidx.annotation.NonNull ImageView tvGameBarNameArrow,
      @androidx.annotation.NonNull TextView tvVersionMediaBar) {
    this.rootView = rootView;
    this.atlasGameBar = atlasGameBar;
    this.btnDown = btnDown;
    this.tvDeveloperMediaBar = tvDeveloperMediaBar;
    this.tvGameBarNameApkInfo = tvGameBarNameApkInfo;
    this.tvGameBarNameArrow = tvGameBarNameArrow;
    this.tvVersionMediaBar = tvVersionMediaBar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextReserveFocusLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextReserveFocusLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.atlas_game_bar_text_reserve_focus_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarTextReserveFocusLayoutBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // Each missing child breaks straight to the throw after this block; the constructor call runs
    // only when all five are present.
    missingId: {
      // Done before any lookup, so a root of the wrong type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout atlasGameBar = (ConstraintLayout) rootView;

      id = R.id.btn_down;
      // A view found under this id but of a different class throws ClassCastException instead of
      // the missing-view message.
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

      id = R.id.tv_game_bar_name_arrow;
      // The cast to ImageView means a TextView found under this id would throw ClassCastException.
      ImageView tvGameBarNameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameBarNameArrow == null) {
        break missingId;
      }

      // The fifth and last lookup; passing it means every required view exists.
      id = R.id.tv_version_mediaBar;
      TextView tvVersionMediaBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMediaBar == null) {
        break missingId;
      }

      return new AtlasGameBarTextReserveFocusLayoutBinding((ConstraintLayout) rootView,
          atlasGameBar, btnDown, tvDeveloperMediaBar, tvGameBarNameApkInfo, tvGameBarNameArrow,
          tvVersionMediaBar);
    }
    // Example: with btn_down, tv_developer_mediaBar and tv_game_bar_name_apk_info present but
    // tv_game_bar_name_arrow absent, id holds R.id.tv_game_bar_name_arrow, so that resource name
    // goes into the message, and tv_version_mediaBar is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
