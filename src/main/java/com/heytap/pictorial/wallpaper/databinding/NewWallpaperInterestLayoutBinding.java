/*
 * Declares the data-binding type for the new wallpaper interest layout and holds final references
 * to its sixteen views, each set once through the constructor. The class is abstract, and none of
 * its own code creates an instance. The static inflate and bind factories pass this layout's id to
 * the data-binding library, which builds the concrete binding for that layout, and the factories
 * then cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component; the overloads that take one are deprecated.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.wallpaper.R;

public abstract class NewWallpaperInterestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  @NonNull
  public final ConstraintLayout wallpaperRecommendContainer;

  @NonNull
  public final TextView wallpaperRecommendMine;

  @NonNull
  public final TextView wallpaperRecommendMineDesc;

  @NonNull
  public final TextView wallpaperRecommendSwitch;

  @NonNull
  public final ConstraintLayout wallpaperRecommendSwitchContainer;

  @NonNull
  public final TextView wallpaperRecommendSwitchDesc;

  @NonNull
  public final TextView wallpaperRecommendWay;

  @NonNull
  public final ConstraintLayout wallpaperRecommendWayContainer;

  @NonNull
  public final TextView wallpaperRecommendWayDesc;

  @NonNull
  public final COUISwitch wallpaperRecommendWaySwitch;

  @NonNull
  public final COUISwitch wallpaperSubscriptionEdit;

  @NonNull
  public final LinearLayout wallpaperSubscriptionEditLl;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and the number of observable local fields the subclass tracks. The remaining arguments are the
   * already located views, stored without any null check.
   */
  public NewWallpaperInterestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentRootView, ConstraintLayout rootCardContainer,
      TextView tvTitle, COUIShadowCardView wallpaperInterestContainer,
      ConstraintLayout wallpaperRecommendContainer, TextView wallpaperRecommendMine,
      TextView wallpaperRecommendMineDesc, TextView wallpaperRecommendSwitch,
      ConstraintLayout wallpaperRecommendSwitchContainer, TextView wallpaperRecommendSwitchDesc,
      TextView wallpaperRecommendWay, ConstraintLayout wallpaperRecommendWayContainer,
      TextView wallpaperRecommendWayDesc, COUISwitch wallpaperRecommendWaySwitch,
      COUISwitch wallpaperSubscriptionEdit, LinearLayout wallpaperSubscriptionEditLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRootView = contentRootView;
    this.rootCardContainer = rootCardContainer;
    this.tvTitle = tvTitle;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
    this.wallpaperRecommendContainer = wallpaperRecommendContainer;
    this.wallpaperRecommendMine = wallpaperRecommendMine;
    this.wallpaperRecommendMineDesc = wallpaperRecommendMineDesc;
    this.wallpaperRecommendSwitch = wallpaperRecommendSwitch;
    this.wallpaperRecommendSwitchContainer = wallpaperRecommendSwitchContainer;
    this.wallpaperRecommendSwitchDesc = wallpaperRecommendSwitchDesc;
    this.wallpaperRecommendWay = wallpaperRecommendWay;
    this.wallpaperRecommendWayContainer = wallpaperRecommendWayContainer;
    this.wallpaperRecommendWayDesc = wallpaperRecommendWayDesc;
    this.wallpaperRecommendWaySwitch = wallpaperRecommendWaySwitch;
    this.wallpaperSubscriptionEdit = wallpaperSubscriptionEdit;
    this.wallpaperSubscriptionEditLl = wallpaperSubscriptionEditLl;
  }

  @NonNull
  public static NewWallpaperInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWallpaperInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout params from a
    // container, and the caller must add it to a view tree.
    return (NewWallpaperInterestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_wallpaper_interest_layout, null, false, component);
  }

  @NonNull
  public static NewWallpaperInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWallpaperInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The cast holds because the
    // library returns the binding it builds for this layout id.
    return (NewWallpaperInterestLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_wallpaper_interest_layout, root, attachToRoot, component);
  }

  public static NewWallpaperInterestLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWallpaperInterestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (NewWallpaperInterestLayoutBinding)bind(component, view, R.layout.new_wallpaper_interest_layout);
  }
}
