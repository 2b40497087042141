/*
 * Binds the wallpaper_browse_fragment layout, whose ConstraintLayout root holds a ViewPager2, an
 * InnerColorRecyclerView, a TitleBar, three TextViews, a LinearLayout and two ImageViews. The
 * inflate overloads build the tree and delegate to bind. bind finds the eight children by id in
 * field order and stops at the first absent one with an exception naming it. The root is also
 * published as parentViewGroup, so callers reach it through getRoot() or that field.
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
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperBrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomMask;

  @NonNull
  public final LinearLayout browseBottomBg;

  @NonNull
  public final TextView browseBtnAdd;

  @NonNull
  public final TextView browseBtnDelete;

  @NonNull
  public final ImageView ivWallpaperSlidePreviewTime;

  /**
   * Same object as rootView, since bind fills both from the root, so anything done through either
   * reference affects the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentViewGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWallpaperPrivacy;

  @NonNull
  public final ViewPager2 vpWallpaperBrowse;

  @NonNull
  public final InnerColorRecyclerView wallpaperRecycleView;

  private WallpaperBrowseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomMask, @NonNull LinearLayout browseBottomBg,
      @NonNull TextView browseBtnAdd, @NonNull TextView browseBtnDelete,
      @NonNull ImageView ivWallpaperSlidePreviewTime,
      @NonNull ConstraintLayout parentViewGroup, @NonNull TitleBar titleBar,
      @NonNull TextView tvWallpaperPrivacy, @NonNull ViewPager2 vpWallpaperBrowse,
      @NonNull InnerColorRecyclerView wallpaperRecycleView) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.browseBottomBg = browseBottomBg;
    this.browseBtnAdd = browseBtnAdd;
    this.browseBtnDelete = browseBtnDelete;
    this.ivWallpaperSlidePreviewTime = ivWallpaperSlidePreviewTime;
    this.parentViewGroup = parentViewGroup;
    this.titleBar = titleBar;
    this.tvWallpaperPrivacy = tvWallpaperPrivacy;
    this.vpWallpaperBrowse = vpWallpaperBrowse;
    this.wallpaperRecycleView = wallpaperRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params for that parent but still
    // returns the ConstraintLayout root. Returning the parent instead would break the cast in
    // bind.
    View root = inflater.inflate(R.layout.wallpaper_browse_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperBrowseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so its name can be reported.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent the exception names the
      // earliest one, e.g. bottom_mask before browse_bottom_bg.
      id = R.id.bottom_mask;
      ImageView bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.browse_bottom_bg;
      LinearLayout browseBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (browseBottomBg == null) {
        break missingId;
      }

      id = R.id.browse_btn_add;
      TextView browseBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (browseBtnAdd == null) {
        break missingId;
      }

      id = R.id.browse_btn_delete;
      TextView browseBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (browseBtnDelete == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_slide_preview_time;
      ImageView ivWallpaperSlidePreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperSlidePreviewTime == null) {
        break missingId;
      }

      // parentViewGroup is the root itself, taken by cast rather than by id, because
      // findChildViewById searches only below rootView. No missing-view check applies to it, and a
      // root of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parentViewGroup = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_privacy;
      TextView tvWallpaperPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperPrivacy == null) {
        break missingId;
      }

      id = R.id.vp_wallpaper_browse;
      ViewPager2 vpWallpaperBrowse = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaperBrowse == null) {
        break missingId;
      }

      id = R.id.wallpaper_recycle_view;
      InnerColorRecyclerView wallpaperRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRecycleView == null) {
        break missingId;
      }

      // rootView and parentViewGroup receive the same ConstraintLayout, and every other argument
      // was checked non-null above.
      return new WallpaperBrowseFragmentBinding((ConstraintLayout) rootView, bottomMask,
          browseBottomBg, browseBtnAdd, browseBtnDelete, ivWallpaperSlidePreviewTime,
          parentViewGroup, titleBar, tvWallpaperPrivacy, vpWallpaperBrowse, wallpaperRecycleView);
    }
    // Example: if every view up to tv_wallpaper_privacy is found but vp_wallpaper_browse is not,
    // id still equals R.id.vp_wallpaper_browse and the message ends with id/vp_wallpaper_browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
