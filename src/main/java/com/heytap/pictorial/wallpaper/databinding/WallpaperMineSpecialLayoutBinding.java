/*
 * Declares the data-binding base type for a layout with a card list area, an empty-state area and
 * several title, image, cover and background views, each held as a public final field. Callers get
 * instances through the static inflate and bind helpers. These hand this layout's resource id to
 * ViewDataBinding and cast the result back to this type, whose concrete subclass supplies the
 * views and rebinding logic. The overloads without a component pass DataBindingUtil's default
 * component, so the deprecated overloads taking a component matter only when a custom binding
 * component is needed.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.WallpaperEntryView;

public abstract class WallpaperMineSpecialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final COUIShadowCardView blueBg;

  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout fragmentWallpaperView;

  @NonNull
  public final COUIShadowCardView grayBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View mineEnableCover;

  @NonNull
  public final WallpaperEntryView pictorialWallpaperEntryView;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final COUIShadowCardView wallpaperContainer;

  @NonNull
  public final InnerColorRecyclerView wallpaperContent;

  @NonNull
  public final ImageView wallpaperEdit;

  @NonNull
  public final ImageView wallpaperNewTag;

  @NonNull
  public final TextView wallpaperTitle;

  @NonNull
  public final RelativeLayout zeroItemLayout;

  @NonNull
  public final RelativeLayout zeroOuterLayout;

  public WallpaperMineSpecialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIShadowCardView blueBg, ConstraintLayout contentRootView, TextView desc,
      FrameLayout fragmentWallpaperView, COUIShadowCardView grayBg, ImageView ivAdd,
      View mineEnableCover, WallpaperEntryView pictorialWallpaperEntryView,
      ConstraintLayout rootCardContainer, TextView title, COUIShadowCardView wallpaperContainer,
      InnerColorRecyclerView wallpaperContent, ImageView wallpaperEdit,
      ImageView wallpaperNewTag, TextView wallpaperTitle, RelativeLayout zeroItemLayout,
      RelativeLayout zeroOuterLayout) {
    // _localFieldCount tells the base class how many observable fields it tracks. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBg = blueBg;
    this.contentRootView = contentRootView;
    this.desc = desc;
    this.fragmentWallpaperView = fragmentWallpaperView;
    this.grayBg = grayBg;
    this.ivAdd = ivAdd;
    this.mineEnableCover = mineEnableCover;
    this.pictorialWallpaperEntryView = pictorialWallpaperEntryView;
    this.rootCardContainer = rootCardContainer;
    this.title = title;
    this.wallpaperContainer = wallpaperContainer;
    this.wallpaperContent = wallpaperContent;
    this.wallpaperEdit = wallpaperEdit;
    this.wallpaperNewTag = wallpaperNewTag;
    this.wallpaperTitle = wallpaperTitle;
    this.zeroItemLayout = zeroItemLayout;
    this.zeroOuterLayout = zeroOuterLayout;
  }

  @NonNull
  public static WallpaperMineSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both non-deprecated
    // inflate paths share one inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperMineSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperMineSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding. The cast assumes the
    // binding built for this resource is a subclass of this type.
    return (WallpaperMineSpecialLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wallpaper_mine_special_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperMineSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a hierarchy itself.
    return (WallpaperMineSpecialLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wallpaper_mine_special_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static WallpaperMineSpecialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperMineSpecialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id and casts the result
    // to this type.
    return (WallpaperMineSpecialLayoutBinding)bind(component, view, R.layout.wallpaper_mine_special_layout);
  }
}
