/*
 * Binds a collapsing app bar layout: a COUICollapsableAppBarLayout root, the
 * COUICollapsingToolbarLayout inside it, and a COUIToolbar. Both inflate overloads delegate to
 * bind. bind takes the root itself as the app bar and looks up the other two views by id, throwing
 * if either is absent. Every reference it stores points into the one tree returned by getRoot.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.COUICollapsableAppBarLayout;
import com.google.android.material.appbar.COUICollapsingToolbarLayout;
import com.heytap.pictorial.wallpaper.R;

public final class CollapsingAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final COUICollapsableAppBarLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name; bind fills both fields from
   * the single root.
   */
  @NonNull
  public final COUICollapsableAppBarLayout appBarLayout;

  @NonNull
  public final COUICollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final COUIToolbar toolbar;

  private CollapsingAppbarLayoutBinding(@NonNull COUICollapsableAppBarLayout rootView,
      @NonNull COUICollapsableAppBarLayout appBarLayout,
      @NonNull COUICollapsingToolbarLayout collapsingToolbarLayout, @NonNull COUIToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public COUICollapsableAppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so only one addView happens; attachToParent true with
    // a null parent cannot be served.
    View root = inflater.inflate(R.layout.collapsing_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingAppbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The app bar is the root view itself, so it is cast rather than searched for and cannot
      // cause the missing-view error. A root of another type fails here with ClassCastException
      // before any lookup.
      COUICollapsableAppBarLayout appBarLayout = (COUICollapsableAppBarLayout) rootView;

      // The collapsing layout is checked before the toolbar, so when both are missing the message
      // names collapsingToolbarLayout.
      id = R.id.collapsingToolbarLayout;
      COUICollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      COUIToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CollapsingAppbarLayoutBinding((COUICollapsableAppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, toolbar);
    }
    // id holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
