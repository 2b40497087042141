/*
 * View binding for the atlas_game_bar_light_layout layout: the ConstraintLayout root, exposed both
 * through getRoot() and as atlasGameBar, plus three required children. The inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * child in a fixed order and throws, naming the first id it cannot find.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBindings;

public final class AtlasGameBarLightLayoutBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View; bind assigns it without a cast, so a view of any type with this id is
   * accepted.
   */
  @androidx.annotation.NonNull
  public final View arrow;

  @androidx.annotation.NonNull
  public final ConstraintLayout atlasGameBar;

  @androidx.annotation.NonNull
  public final ImageView ivBackBg;

  @androidx.annotation.NonNull
  public final TextView tvLightStyleBar;

  private AtlasGameBarLightLayoutBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View arrow,
      @androidx.annotation.NonNull ConstraintLayout atlasGameBar,
      @androidx.annotation.NonNull ImageView ivBackBg,
      @androidx.annotation.NonNull TextView tvLightStyleBar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.atlasGameBar = atlasGameBar;
    this.ivBackBg = ivBackBg;
    this.tvLightStyleBar = tvLightStyleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarLightLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarLightLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atlas_game_bar_light_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AtlasGameBarLightLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means all three children were found.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Not looked up: this is the root view itself, cast only after arrow was found.
      ConstraintLayout atlasGameBar = (ConstraintLayout) rootView;

      id = R.id.iv_back_bg;
      // A view found under this id but of another type throws ClassCastException, not the
      // missing-view message.
      ImageView ivBackBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.tv_light_style_bar;
      TextView tvLightStyleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLightStyleBar == null) {
        break missingId;
      }

      return new AtlasGameBarLightLayoutBinding((ConstraintLayout) rootView, arrow, atlasGameBar,
          ivBackBg, tvLightStyleBar);
    }
    // Example: if arrow is found but iv_back_bg is not, id still holds R.id.iv_back_bg, and the
    // message carries that resource's full name; tv_light_style_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
