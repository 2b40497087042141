/*
 * Abstract binding for the lh_activity_find_atlas layout, holding a final reference to each of its
 * ten views so callers reach them without findViewById. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. In both cases the concrete object comes from the mapper, which creates
 * LhActivityFindAtlasBindingImpl after checking the root tag. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cyberia.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberex.appcompat.tablayout.COUITabLayout;
import com.cyberia.haokan.R;

public abstract class LhActivityFindAtlasBinding extends ViewDataBinding {

  /**
   * The layout's root view, which the Impl takes from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout atlasContainer;

  @NonNull
  public final AppCompatImageView atlasSearchButton;

  @NonNull
  public final COUITabLayout atlasTabLayout;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final FrameLayout findAtlasSearchResultContainer;

  @NonNull
  public final RelativeLayout findAtlasToolbarLayout;

  @NonNull
  public final ViewPager findAtlasViewpager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlFindAtlasContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl supplies views already cast from its bindings array. _localFieldCount is the number
   * of observed fields, and the Impl passes 0.
   */
  public LhActivityFindAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout atlasContainer, AppCompatImageView atlasSearchButton,
      COUITabLayout atlasTabLayout, FrameLayout browserContainer,
      FrameLayout findAtlasSearchResultContainer, RelativeLayout findAtlasToolbarLayout,
      ViewPager findAtlasViewpager, ImageView ivBack, RelativeLayout rlFindAtlasContainer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atlasContainer = atlasContainer;
    this.atlasSearchButton = atlasSearchButton;
    this.atlasTabLayout = atlasTabLayout;
    this.browserContainer = browserContainer;
    this.findAtlasSearchResultContainer = findAtlasSearchResultContainer;
    this.findAtlasToolbarLayout = findAtlasToolbarLayout;
    this.findAtlasViewpager = findAtlasViewpager;
    this.ivBack = ivBack;
    this.rlFindAtlasContainer = rlFindAtlasContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LhActivityFindAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhActivityFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root has no parent and no layout
    // parameters resolved from one.
    return ViewDataBinding.<LhActivityFindAtlasBinding>inflateInternal(inflater, R.layout.lh_activity_find_atlas, null, false, component);
  }

  @NonNull
  public static LhActivityFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent when one exists, so the root's layout parameters are resolved against it;
    // attachToRoot true also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhActivityFindAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LhActivityFindAtlasBinding>inflateInternal(inflater, R.layout.lh_activity_find_atlas, root, attachToRoot, component);
  }

  public static LhActivityFindAtlasBinding bind(@NonNull View view) {
    // Uses the default component and goes through the same tag check as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LhActivityFindAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The mapper throws if the view's tag is not
    // "layout/lh_activity_find_atlas_0", so a view from another layout fails instead of binding.
    return (LhActivityFindAtlasBinding)bind(component, view, R.layout.lh_activity_find_atlas);
  }
}
