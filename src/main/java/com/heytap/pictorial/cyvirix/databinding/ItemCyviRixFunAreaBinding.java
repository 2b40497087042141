/*
 * Declares the view fields of the fun-area item, which include several ConstraintLayout and
 * ImageView fields, a red-dot hint view and a gallery pager. It also offers static factories for
 * layout item_pull_space_fun_area. The constructor stores the views in the order given, and the
 * concrete subclass decides which view fills each field. The overloads without a component add
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads inflate
 * or bind through ViewDataBinding and cast the result.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.common_ui.view.gallery.GalleryViewPager;
import com.heytap.pictorial.cyvirix.R;

public abstract class ItemCyviRixFunAreaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout dropSpaceHistory;

  @NonNull
  public final ConstraintLayout dropSpaceWallpaper;

  @NonNull
  public final ImageView ivFirstRecent;

  @NonNull
  public final ImageView ivSmallRecent;

  @NonNull
  public final ImageView ivSmallWallpaper;

  @NonNull
  public final ImageView ivWallpaperDefault;

  @NonNull
  public final COUIHintRedDot newAddRedDot;

  @NonNull
  public final ConstraintLayout cyvirixFocusArticle;

  @NonNull
  public final ConstraintLayout cyvirixGameRank;

  @NonNull
  public final GalleryViewPager wallpaperGallery;

  /**
   * Parameter order is the contract with subclasses. Four ImageViews and four ConstraintLayouts
   * share types, so a misordered call still compiles but fills the wrong fields.
   */
  public ItemCyviRixFunAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dropSpaceHistory, ConstraintLayout dropSpaceWallpaper, ImageView ivFirstRecent,
      ImageView ivSmallRecent, ImageView ivSmallWallpaper, ImageView ivWallpaperDefault,
      COUIHintRedDot newAddRedDot, ConstraintLayout cyvirixFocusArticle,
      ConstraintLayout cyvirixGameRank, GalleryViewPager wallpaperGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropSpaceHistory = dropSpaceHistory;
    this.dropSpaceWallpaper = dropSpaceWallpaper;
    this.ivFirstRecent = ivFirstRecent;
    this.ivSmallRecent = ivSmallRecent;
    this.ivSmallWallpaper = ivSmallWallpaper;
    this.ivWallpaperDefault = ivWallpaperDefault;
    this.newAddRedDot = newAddRedDot;
    this.cyvirixFocusArticle = cyvirixFocusArticle;
    this.cyvirixGameRank = cyvirixGameRank;
    this.wallpaperGallery = wallpaperGallery;
  }

  /**
   * Wraps an existing root of item_pull_space_fun_area using the default component.
   */
  public static ItemCyviRixFunAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCyviRixFunAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyviRixFunAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified three-argument bind resolves by arity to ViewDataBinding's static bind, not
    // to this class's one- or two-argument overloads.
    return (ItemCyviRixFunAreaBinding)bind(component, view, R.layout.item_pull_space_fun_area);
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixFunAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is also inherited from ViewDataBinding. Passing a parent lets its layout
    // params apply to the inflated root even when attachToRoot is false.
    return (ItemCyviRixFunAreaBinding)inflateInternal(inflater, R.layout.item_pull_space_fun_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyviRixFunAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCyviRixFunAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCyviRixFunAreaBinding)inflateInternal(inflater, R.layout.item_pull_space_fun_area, null, false, component);
  }
}
