/*
 * View binding for the activity_atlas layout, whose root is a FrameLayout exposed both through
 * getRoot() and as flAtlasRoot. Both inflate overloads end in bind, which wraps the root view
 * without searching for any children.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.pictorial.atlas.R;

public final class ActivityAtlasBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout flAtlasRoot;

  private ActivityAtlasBinding(
      @androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameLayout flAtlasRoot) {
    this.rootView = rootView;
    this.flAtlasRoot = flAtlasRoot;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAtlasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAtlasBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_atlas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAtlasBinding bind(@androidx.annotation.NonNull View rootView) {
    // Explicit check, since the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this field; the cast throws ClassCastException if the inflated view is
    // not a FrameLayout.
    FrameLayout flAtlasRoot = (FrameLayout) rootView;

    return new ActivityAtlasBinding((FrameLayout) rootView, flAtlasRoot);
  }
}
