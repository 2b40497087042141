/*
 * Provides typed access to the views of the wallpaper_special_interest_layout resource, built on
 * the data binding library's ViewDataBinding. The fields hold two parallel sets of views for the
 * same subscription content: one set of containers, titles, descriptions, switches and rows, and a
 * second set whose names end in New. Both sets are bound at once, so code using this binding
 * reaches either set without null checks. There is also an explore-recommend row, a manage button,
 * a divider and a Group. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand this layout's id
 * to the library. A concrete subclass resolves the views and passes them in through the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.ClickMoreView;
import com.heytap.pictorial.wallpaper.R;

public abstract class WallpaperSpecialInterestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final ConstraintLayout contentRootViewNew;

  @NonNull
  public final View dividerLine;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so hiding it hides them together rather than one by one.
   */
  @NonNull
  public final Group interestViewGroup;

  /**
   * Only this field and the chooseText label have names outside the subscription and container
   * families.
   */
  @NonNull
  public final TextView manageBtn;

  @NonNull
  public final ConstraintLayout rootCardContainer;

  @NonNull
  public final COUIShadowCardView wallpaperInterestContainer;

  /**
   * This container pairs with wallpaperInterestContainer; both are COUIShadowCardView, so treat
   * them as separate views when changing either one.
   */
  @NonNull
  public final COUIShadowCardView wallpaperInterestContainerNew;

  @NonNull
  public final ConstraintLayout wallpaperInterestContentContainer;

  @NonNull
  public final TextView wallpaperSubscription;

  /**
   * A RecyclerView subtype, so its content comes from an adapter and layout manager that the
   * caller sets, not from the binding.
   */
  @NonNull
  public final InnerColorRecyclerView wallpaperSubscriptionContent;

  /**
   * Unlike the RecyclerView it pairs with, this New variant is a single COUITextView.
   */
  @NonNull
  public final COUITextView wallpaperSubscriptionContentNew;

  @NonNull
  public final TextView wallpaperSubscriptionDesc;

  @NonNull
  public final TextView wallpaperSubscriptionDescNew;

  /**
   * This switch and its New and explore-recommend counterparts are all COUISwitch; each sits
   * beside its own LinearLayout row field with the Ll suffix.
   */
  @NonNull
  public final COUISwitch wallpaperSubscriptionEdit;

  @NonNull
  public final LinearLayout wallpaperSubscriptionEditLl;

  @NonNull
  public final LinearLayout wallpaperSubscriptionEditLlNew;

  @NonNull
  public final COUISwitch wallpaperSubscriptionEditNew;

  @NonNull
  public final TextView wallpaperSubscriptionExploreRecommend;

  @NonNull
  public final TextView wallpaperSubscriptionExploreRecommendDesc;

  @NonNull
  public final COUISwitch wallpaperSubscriptionExploreRecommendEdit;

  @NonNull
  public final LinearLayout wallpaperSubscriptionExploreRecommendEditLl;

  /**
   * A view type from the common_ui module, the only field of that type here.
   */
  @NonNull
  public final ClickMoreView wallpaperSubscriptionMore;

  @NonNull
  public final TextView wallpaperSubscriptionNew;

  /**
   * Parameters follow the field order and are assigned by position. Many share a type: several
   * TextViews, three COUISwitch, three LinearLayout, four ConstraintLayout and two
   * COUIShadowCardView. Swapping two same-typed arguments compiles but puts the wrong view in a
   * field, so the caller's argument order must match exactly.
   */
  public WallpaperSpecialInterestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseText, ConstraintLayout contentRootView,
      ConstraintLayout contentRootViewNew, View dividerLine, Group interestViewGroup,
      TextView manageBtn, ConstraintLayout rootCardContainer,
      COUIShadowCardView wallpaperInterestContainer,
      COUIShadowCardView wallpaperInterestContainerNew,
      ConstraintLayout wallpaperInterestContentContainer, TextView wallpaperSubscription,
      InnerColorRecyclerView wallpaperSubscriptionContent,
      COUITextView wallpaperSubscriptionContentNew, TextView wallpaperSubscriptionDesc,
      TextView wallpaperSubscriptionDescNew, COUISwitch wallpaperSubscriptionEdit,
      LinearLayout wallpaperSubscriptionEditLl, LinearLayout wallpaperSubscriptionEditLlNew,
      COUISwitch wallpaperSubscriptionEditNew, TextView wallpaperSubscriptionExploreRecommend,
      TextView wallpaperSubscriptionExploreRecommendDesc,
      COUISwitch wallpaperSubscriptionExploreRecommendEdit,
      LinearLayout wallpaperSubscriptionExploreRecommendEditLl,
      ClickMoreView wallpaperSubscriptionMore, TextView wallpaperSubscriptionNew) {
    // _localFieldCount sizes the base class's table of observed fields, which is fixed at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseText = chooseText;
    this.contentRootView = contentRootView;
    this.contentRootViewNew = contentRootViewNew;
    this.dividerLine = dividerLine;
    this.interestViewGroup = interestViewGroup;
    this.manageBtn = manageBtn;
    this.rootCardContainer = rootCardContainer;
    this.wallpaperInterestContainer = wallpaperInterestContainer;
    this.wallpaperInterestContainerNew = wallpaperInterestContainerNew;
    this.wallpaperInterestContentContainer = wallpaperInterestContentContainer;
    this.wallpaperSubscription = wallpaperSubscription;
    this.wallpaperSubscriptionContent = wallpaperSubscriptionContent;
    this.wallpaperSubscriptionContentNew = wallpaperSubscriptionContentNew;
    this.wallpaperSubscriptionDesc = wallpaperSubscriptionDesc;
    this.wallpaperSubscriptionDescNew = wallpaperSubscriptionDescNew;
    this.wallpaperSubscriptionEdit = wallpaperSubscriptionEdit;
    this.wallpaperSubscriptionEditLl = wallpaperSubscriptionEditLl;
    this.wallpaperSubscriptionEditLlNew = wallpaperSubscriptionEditLlNew;
    this.wallpaperSubscriptionEditNew = wallpaperSubscriptionEditNew;
    this.wallpaperSubscriptionExploreRecommend = wallpaperSubscriptionExploreRecommend;
    this.wallpaperSubscriptionExploreRecommendDesc = wallpaperSubscriptionExploreRecommendDesc;
    this.wallpaperSubscriptionExploreRecommendEdit = wallpaperSubscriptionExploreRecommendEdit;
    this.wallpaperSubscriptionExploreRecommendEditLl = wallpaperSubscriptionExploreRecommendEditLl;
    this.wallpaperSubscriptionMore = wallpaperSubscriptionMore;
    this.wallpaperSubscriptionNew = wallpaperSubscriptionNew;
  }

  @NonNull
  public static WallpaperSpecialInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperSpecialInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WallpaperSpecialInterestLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the library selects the binding by the
    // layout id passed in the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<WallpaperSpecialInterestLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_interest_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperSpecialInterestLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_special_interest_layout, null, false, component);
  }

  @Deprecated
  public static WallpaperSpecialInterestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this
    // binding.
    return (WallpaperSpecialInterestLayoutBinding)bind(component, view, R.layout.wallpaper_special_interest_layout);
  }
}
