/*
 * Binds the lockscreen selection layout: a ConstraintLayout root with a fragment container, a
 * spacer view and a title bar. The inflate methods feed bind, which resolves the three children.
 * It throws NullPointerException with the resource name of the first one that is absent.
 * rootLayout is the root itself, so rootLayout and getRoot return the same object.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.wallpaper.R;

public final class ActivityLockscreenSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLockscreenSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull View spaceView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.spaceView = spaceView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockscreenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockscreenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the layout root is what gets bound. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_lockscreen_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockscreenSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Only the descendants of rootView are searched, so this ID must sit below the root.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, because findChildViewById never matches
      // the root. It is set before space_view is checked, but an absent later child still ends in
      // the throw.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityLockscreenSelectionBinding((ConstraintLayout) rootView, fragmentContainer,
          rootLayout, spaceView, titleBar);
    }
    // id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
