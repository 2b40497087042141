/*
 * Wraps the inflated unified_appbar_with_divider_layout view tree in one object with typed
 * references to its app bar root, divider image and toolbar. Both inflate overloads inflate the
 * layout and hand the root to bind. bind casts the root, looks up each child by id, and throws
 * with the resource name of the first child it cannot find.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.common_ui.R;

public final class UnifiedAppbarWithDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind casts the root view to AppBarLayout and passes it as both
   * constructor arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final COUIToolbar toolbar;

  private UnifiedAppbarWithDividerLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView dividerLine,
      @NonNull COUIToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dividerLine = dividerLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedAppbarWithDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedAppbarWithDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent can still supply layout params
    // for the root. Attaching is done separately by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.unified_appbar_with_divider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedAppbarWithDividerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails with ClassCastException before any
      // child lookup runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.divider_line;
      ImageView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      COUIToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UnifiedAppbarWithDividerLayoutBinding((AppBarLayout) rootView, appBarLayout,
          dividerLine, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
