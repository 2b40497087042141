/*
 * Declares the typed view fields of a data-binding layout holding an app bar, a bottom navigation
 * view, a recycler view and a toolbar, and leaves the binding logic to a subclass. The protected
 * constructor forwards its first three arguments to ViewDataBinding and stores each view once in a
 * final field.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWallpaperEditpageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final COUINavigationView navigationView;

  @NonNull
  public final COUIRecyclerView recyclerView;

  @NonNull
  public final COUIToolbar toolbar;

  protected ActivityWallpaperEditpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, COUINavigationView navigationView, COUIRecyclerView recyclerView,
      COUIToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
