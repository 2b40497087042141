/*
 * Wraps the wallpaper_edit_manager_activity layout: a ConstraintLayout root with an add-photo
 * COUIButton, a TitleBar, a LinearLayout with its own title and two text buttons, a
 * FragmentContainerView and an ImageView. inflate creates the tree and passes the root to bind,
 * which resolves all eight children by id before building the holder. Callers reach the views
 * through the public final fields, which are set once in the private constructor.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperEditManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton addWallpaperPhoto;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final LinearLayout checkBar;

  @NonNull
  public final TextView checkBarTitle;

  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final TitleBar normalTitleBar;

  @NonNull
  public final FragmentContainerView wallpaperContainer;

  @NonNull
  public final ImageView wallpaperEnterEdit;

  private WallpaperEditManagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton addWallpaperPhoto, @NonNull TextView cancleBtn,
      @NonNull LinearLayout checkBar, @NonNull TextView checkBarTitle, @NonNull TextView checkBtn,
      @NonNull TitleBar normalTitleBar, @NonNull FragmentContainerView wallpaperContainer,
      @NonNull ImageView wallpaperEnterEdit) {
    this.rootView = rootView;
    this.addWallpaperPhoto = addWallpaperPhoto;
    this.cancleBtn = cancleBtn;
    this.checkBar = checkBar;
    this.checkBarTitle = checkBarTitle;
    this.checkBtn = checkBtn;
    this.normalTitleBar = normalTitleBar;
    this.wallpaperContainer = wallpaperContainer;
    this.wallpaperEnterEdit = wallpaperEnterEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WallpaperEditManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperEditManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_edit_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperEditManagerActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, if
    // check_btn is absent, id is R.id.check_btn when the break fires, and any later missing views
    // go unmentioned.
    missingId: {
      id = R.id.add_wallpaper_photo;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with ClassCastException rather than the missing-id error.
      COUIButton addWallpaperPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addWallpaperPhoto == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.check_bar;
      LinearLayout checkBar = ViewBindings.findChildViewById(rootView, id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.check_bar_title;
      TextView checkBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkBarTitle == null) {
        break missingId;
      }

      id = R.id.check_btn;
      TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.normal_title_bar;
      TitleBar normalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (normalTitleBar == null) {
        break missingId;
      }

      id = R.id.wallpaper_container;
      FragmentContainerView wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_enter_edit;
      ImageView wallpaperEnterEdit = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperEnterEdit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new WallpaperEditManagerActivityBinding((ConstraintLayout) rootView, addWallpaperPhoto,
          cancleBtn, checkBar, checkBarTitle, checkBtn, normalTitleBar, wallpaperContainer,
          wallpaperEnterEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
