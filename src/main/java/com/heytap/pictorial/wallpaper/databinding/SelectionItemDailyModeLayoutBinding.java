/*
 * Binds the daily-mode selection item layout: a ConstraintLayout root holding a wallpaper list, a
 * background image, a linear parent, a scan light view and a state layout. inflate inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind resolves the
 * five required children in a fixed order and either returns a binding holding all of them or
 * throws, so no binding ever has a null field.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ChildRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemDailyModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ChildRecyclerView dailyWallpaperList;

  @NonNull
  public final COUIRoundImageView ivRecyclerBg;

  @NonNull
  public final LinearLayoutCompat llDailyParent;

  @NonNull
  public final ScanLightView scanRecycler;

  @NonNull
  public final StateLayout stateLayout;

  private SelectionItemDailyModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ChildRecyclerView dailyWallpaperList,
      @NonNull COUIRoundImageView ivRecyclerBg, @NonNull LinearLayoutCompat llDailyParent,
      @NonNull ScanLightView scanRecycler, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.dailyWallpaperList = dailyWallpaperList;
    this.ivRecyclerBg = ivRecyclerBg;
    this.llDailyParent = llDailyParent;
    this.scanRecycler = scanRecycler;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemDailyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemDailyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new root rather than parent.
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.selection_item_daily_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemDailyModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first here, so a root of another type throws ClassCastException before
      // any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first miss. For example, if both
      // iv_recycler_bg and state_layout are absent, id still holds iv_recycler_bg when the block
      // is left, so only that one is reported.
      id = R.id.daily_wallpaper_list;
      ChildRecyclerView dailyWallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (dailyWallpaperList == null) {
        break missingId;
      }

      id = R.id.iv_recycler_bg;
      COUIRoundImageView ivRecyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclerBg == null) {
        break missingId;
      }

      id = R.id.ll_daily_parent;
      LinearLayoutCompat llDailyParent = ViewBindings.findChildViewById(rootView, id);
      if (llDailyParent == null) {
        break missingId;
      }

      id = R.id.scan_recycler;
      ScanLightView scanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scanRecycler == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new SelectionItemDailyModeLayoutBinding((ConstraintLayout) rootView, container,
          dailyWallpaperList, ivRecyclerBg, llDailyParent, scanRecycler, stateLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
