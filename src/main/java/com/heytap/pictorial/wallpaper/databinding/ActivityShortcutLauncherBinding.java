/*
 * Binds the shortcut launcher layout: a ConstraintLayout root that holds a bottom navigation view
 * and three FrameLayouts. Callers either inflate the layout or bind an existing view. Either way,
 * bind looks up the four children in order and builds the binding, or throws NullPointerException
 * naming the first absent ID. Every field is final and is set once in the private constructor.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.bottomnavigation.COUINavigationView;
import com.heytap.pictorial.wallpaper.R;

public final class ActivityShortcutLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUINavigationView bottomNav;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout viewpagerParent;

  @NonNull
  public final FrameLayout viewpagerParentHistory;

  private ActivityShortcutLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUINavigationView bottomNav, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout viewpagerParent, @NonNull FrameLayout viewpagerParentHistory) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.viewpagerParent = viewpagerParent;
    this.viewpagerParentHistory = viewpagerParentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root. addView then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shortcut_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      // Like the other children, this view must sit below the root, because findChildViewById does
      // not test rootView itself.
      COUINavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_parent;
      FrameLayout viewpagerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParent == null) {
        break missingId;
      }

      id = R.id.viewpager_parent_history;
      FrameLayout viewpagerParentHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParentHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityShortcutLauncherBinding((ConstraintLayout) rootView, bottomNav,
          fragmentContainer, viewpagerParent, viewpagerParentHistory);
    }
    // For example, with bottom_nav present and fragment_container absent, id is still
    // R.id.fragment_container at the break, so that name is reported and the two later children
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
