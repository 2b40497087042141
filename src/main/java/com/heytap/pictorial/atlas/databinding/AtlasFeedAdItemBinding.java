/*
 * View binding for the atlas_feed_ad_item layout, whose ConstraintLayout root is exposed both
 * through getRoot() and as feedAdContainer. Both inflate overloads end in bind, which only casts
 * and wraps the root view.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.atlas.R;

public final class AtlasFeedAdItemBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout feedAdContainer;

  private AtlasFeedAdItemBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout feedAdContainer) {
    this.rootView = rootView;
    this.feedAdContainer = feedAdContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AtlasFeedAdItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AtlasFeedAdItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent is joined only through the addView below.
    View root = inflater.inflate(R.layout.atlas_feed_ad_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AtlasFeedAdItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Explicit check, because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child; the cast throws ClassCastException if the
    // root is not a ConstraintLayout.
    ConstraintLayout feedAdContainer = (ConstraintLayout) rootView;

    return new AtlasFeedAdItemBinding((ConstraintLayout) rootView, feedAdContainer);
  }
}
