/*
 * Declares the data binding holder for the wallpaper_folddisplay_switch layout, with the same
 * seven view fields and field types as the recommend layout holder. Its inflate overloads funnel
 * into ViewDataBinding.inflateInternal and its bind overloads into ViewDataBinding.bind, each with
 * this layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. Views are stored once in the constructor and exposed as
 * public final fields.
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

public abstract class WallpaperFolddisplaySwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  @NonNull
  public final TextView wallpaperSubscription;

  @NonNull
  public final TextView wallpaperSubscriptionDesc;

  @NonNull
  public final COUISwitch wallpaperSubscriptionEdit;

  @NonNull
  public final LinearLayout wallpaperSubscriptionEditLl;

  public WallpaperFolddisplaySwitchBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout contentRootView,
      @NonNull ConstraintLayout rootCardContainer,
      @NonNull COUIShadowCardView wallpaperInterestContainer,
      @NonNull TextView wallpaperSubscription, @NonNull TextView wallpaperSubscriptionDesc,
      @NonNull COUISwitch wallpaperSubscriptionEdit,
      @NonNull LinearLayout wallpaperSubscriptionEditLl) {
    // The superclass receives the component, root and observable field count; the seven views are
    // assigned afterwards without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRootView = contentRootView;
    this.rootCardContainer = rootCardContainer;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
    this.wallpaperSubscription = wallpaperSubscription;
    this.wallpaperSubscriptionDesc = wallpaperSubscriptionDesc;
    this.wallpaperSubscriptionEdit = wallpaperSubscriptionEdit;
    this.wallpaperSubscriptionEditLl = wallpaperSubscriptionEditLl;
  }

  @NonNull
  public static WallpaperFolddisplaySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so every inflate path reaches
    // inflateInternal with an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFolddisplaySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<WallpaperFolddisplaySwitchBinding>inflateInternal(inflater, R.layout.wallpaper_folddisplay_switch, null, false, component);
  }

  @NonNull
  public static WallpaperFolddisplaySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFolddisplaySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed straight to the library along with this layout id.
    return ViewDataBinding.<WallpaperFolddisplaySwitchBinding>inflateInternal(inflater, R.layout.wallpaper_folddisplay_switch, parent, attachToParent, component);
  }

  public static WallpaperFolddisplaySwitchBinding bind(@NonNull View view) {
    // Returns whatever the library binds for view using the default component; unlike the inflate
    // overloads, this one carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperFolddisplaySwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general binding type, so this cast narrows it; the layout id
    // selects which binding the library creates.
    return (WallpaperFolddisplaySwitchBinding)bind(component, view, R.layout.wallpaper_folddisplay_switch);
  }
}
