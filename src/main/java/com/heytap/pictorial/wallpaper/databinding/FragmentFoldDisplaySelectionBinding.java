/*
 * Binds a selection screen whose ConstraintLayout root holds a TitleBar, an InnerColorRecyclerView
 * and a FrameLayout. bind looks these up by id in that order, stops at the first one it cannot
 * find, and throws with that id's name. The root is stored twice: privately as rootLayout, which
 * getRoot returns, and publicly as rootView. Both fields name the same ConstraintLayout object.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class FragmentFoldDisplaySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar foldDisplayTitleBar;

  @NonNull
  public final InnerColorRecyclerView fragmentRecyclerView;

  /**
   * This view is not found by id. bind casts the root into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout viewpagerParent;

  private FragmentFoldDisplaySelectionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TitleBar foldDisplayTitleBar, @NonNull InnerColorRecyclerView fragmentRecyclerView,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout viewpagerParent) {
    this.rootLayout = rootLayout;
    this.foldDisplayTitleBar = foldDisplayTitleBar;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.rootView = rootView;
    this.viewpagerParent = viewpagerParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFoldDisplaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoldDisplaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fold_display_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoldDisplaySelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as title bar, recycler view, then viewpager parent. For example, if the recycler
    // view and the viewpager parent are both missing, id equals R.id.fragment_recycler_view at the
    // break, and only that view is reported.
    missingId: {
      id = R.id.fold_display_title_bar;
      TitleBar foldDisplayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (foldDisplayTitleBar == null) {
        break missingId;
      }

      id = R.id.fragment_recycler_view;
      InnerColorRecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      // The cast comes before the viewpager lookup, so a root of another type throws
      // ClassCastException here before viewpager_parent is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.viewpager_parent;
      FrameLayout viewpagerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParent == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object.
      return new FragmentFoldDisplaySelectionBinding((ConstraintLayout) rootView, foldDisplayTitleBar,
          fragmentRecyclerView, rootView2, viewpagerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
