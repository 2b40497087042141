/*
 * Declares the typed view fields of the discover-more card layout for the data binding library,
 * along with static factories that inflate or bind that layout. ViewDataBinding builds the
 * concrete subclass for the layout id; the one shown is WallpaperSpecialDiscoverMoreBindingImpl,
 * which fills these fields from its mapped view array. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialDiscoverMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView exploreMore;

  @NonNull
  public final TextView exploreMoreContent;

  @NonNull
  public final ImageView firstCoverPic;

  @NonNull
  public final TextView newAddRedDot;

  @NonNull
  public final COUIShadowCardView rootCardContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final COUIShadowCardView shadow1;

  @NonNull
  public final COUIShadowCardView shadow2;

  @NonNull
  public final ImageView startExploreMore;

  /**
   * The subclass calls this with views taken from its mapped array. _localFieldCount is the number
   * of observable fields the binding tracks. The fields are fixed after construction.
   */
  public WallpaperSpecialDiscoverMoreBinding(Object _bindingComponent, View _root,
       int _localFieldCount, TextView exploreMore, TextView exploreMoreContent,
       ImageView firstCoverPic, TextView newAddRedDot, COUIShadowCardView rootCardContainer,
       ConstraintLayout rootView, COUIShadowCardView shadow1, COUIShadowCardView shadow2,
       ImageView startExploreMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreMore = exploreMore;
    this.exploreMoreContent = exploreMoreContent;
    this.firstCoverPic = firstCoverPic;
    this.newAddRedDot = newAddRedDot;
    this.rootCardContainer = rootCardContainer;
    this.rootView = rootView;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.startExploreMore = startExploreMore;
  }

  @NonNull
  public static WallpaperSpecialDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it. The result type is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_special_discover_more, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperSpecialDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialDiscoverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no layout params from a container are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_special_discover_more, null, false, component);
  }

  public static WallpaperSpecialDiscoverMoreBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate factories use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperSpecialDiscoverMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the binding for the view and this layout id. The cast assumes the
    // view was inflated from this layout.
    return (WallpaperSpecialDiscoverMoreBinding)bind(component, view, R.layout.wallpaper_special_discover_more);
  }
}
