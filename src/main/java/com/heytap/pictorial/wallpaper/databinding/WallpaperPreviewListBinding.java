/*
 * Declares the field set of the preview-list data binding, and a concrete subclass fills every
 * field through the constructor. The fields are a ConstraintLayout root card, a tip card with a
 * clock icon, tip text and close icon, a wallpaper card with a title and a preview RecyclerView, a
 * barrier, a content area and two subscription texts. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.wallpaper_preview_list.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperPreviewListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTipBottom;

  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final InnerColorRecyclerView rvPreview;

  @NonNull
  public final COUIShadowCardView tipAreaContainer;

  @NonNull
  public final ImageView tipIconClock;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final COUIShadowCardView wallpaperContainer;

  @NonNull
  public final TextView wallpaperSubscription;

  @NonNull
  public final TextView wallpaperSubscriptionDesc;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass shown passes 0.
   */
  public WallpaperPreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTipBottom, ConstraintLayout contentRootView, ImageView ivCloseTip,
      ConstraintLayout rootCardContainer, InnerColorRecyclerView rvPreview,
      COUIShadowCardView tipAreaContainer, ImageView tipIconClock, TextView tipText,
      TextView tvTitle, COUIShadowCardView wallpaperContainer, TextView wallpaperSubscription,
      TextView wallpaperSubscriptionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTipBottom = barrierTipBottom;
    this.contentRootView = contentRootView;
    this.ivCloseTip = ivCloseTip;
    this.rootCardContainer = rootCardContainer;
    this.rvPreview = rvPreview;
    this.tipAreaContainer = tipAreaContainer;
    this.tipIconClock = tipIconClock;
    this.tipText = tipText;
    this.tvTitle = tvTitle;
    this.wallpaperContainer = wallpaperContainer;
    this.wallpaperSubscription = wallpaperSubscription;
    this.wallpaperSubscriptionDesc = wallpaperSubscriptionDesc;
  }

  @NonNull
  public static WallpaperPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which uses a null parent and no attachment, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflater adds the new root to root itself. When it is false,
    // a non-null root only shapes the layout params.
    return (WallpaperPreviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_preview_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WallpaperPreviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_preview_list, null, false, component);
  }

  public static WallpaperPreviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperPreviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated without data binding. The layout id tells
    // ViewDataBinding.bind which binding to create for it.
    return (WallpaperPreviewListBinding) ViewDataBinding.bind(component, view, R.layout.wallpaper_preview_list);
  }
}
