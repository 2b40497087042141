/*
 * Declares typed view fields for a data-binding layout and leaves it to a subclass to fill them
 * in. The fields cover a view pager, a toolbar, two text views, a recycler view, a bottom
 * navigation view and two constraint layouts. The protected constructor hands the binding
 * component, root and local field count to ViewDataBinding, then assigns each view to its final
 * field once.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.garberex.appcompat.viewpager.COUIViewPager2;

public abstract class ActivityWallpaperGalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final COUINavigationView navigationView;

  /**
   * Separate from the _root constructor argument; the two are passed in independently.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final COUIRecyclerView recyclerView;

  @NonNull
  public final COUIToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final COUIViewPager2 viewPager;

  protected ActivityWallpaperGalleryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, COUINavigationView navigationView,
      ConstraintLayout root, COUIRecyclerView recyclerView, COUIToolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, COUIViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.navigationView = navigationView;
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
