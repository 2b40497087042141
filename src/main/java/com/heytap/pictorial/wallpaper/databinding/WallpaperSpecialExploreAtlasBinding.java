/*
 * Declares the typed view fields of the explore-atlas card layout for the data binding library: a
 * cover area, a card recycler view, a title and a description, inside a shadow card and a
 * ConstraintLayout. The static factories inflate or bind that layout through ViewDataBinding,
 * which builds the concrete subclass for the layout id. WallpaperSpecialExploreAtlasBindingImpl
 * fills these fields. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes it.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView;

public abstract class WallpaperSpecialExploreAtlasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final WallPaperCardRecyclerView recyclerView;

  @NonNull
  public final COUIShadowCardView rootCardContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final COUITextView tvContentDes;

  @NonNull
  public final COUITextView tvTitle;

  /**
   * The subclass calls this with views cast from its mapped array. _localFieldCount is the number
   * of observable fields tracked. The fields do not change after construction.
   */
  public WallpaperSpecialExploreAtlasBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ConstraintLayout coverContent,
       WallPaperCardRecyclerView recyclerView, COUIShadowCardView rootCardContainer,
       ConstraintLayout rootView, COUITextView tvContentDes, COUITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContent = coverContent;
    this.recyclerView = recyclerView;
    this.rootCardContainer = rootCardContainer;
    this.rootView = rootView;
    this.tvContentDes = tvContentDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WallpaperSpecialExploreAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialExploreAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_special_explore_atlas, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperSpecialExploreAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperSpecialExploreAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_special_explore_atlas, null, false, component);
  }

  public static WallpaperSpecialExploreAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperSpecialExploreAtlasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the binding for this view and layout id. The cast assumes the
    // view came from this layout.
    return (WallpaperSpecialExploreAtlasBinding)bind(component, view, R.layout.wallpaper_special_explore_atlas);
  }
}
