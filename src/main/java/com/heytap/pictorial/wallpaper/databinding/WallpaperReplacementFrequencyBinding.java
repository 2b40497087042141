/*
 * Wraps the replacement-frequency layout, whose root is a LinearLayout, in a binding of final view
 * fields. inflate passes the inflated root to bind. bind looks up six children by id, stopping at
 * the first missing one, and assigns the root itself to the public rootView field instead of
 * looking it up. On success the root sits in two fields: the private rootLayout, which getRoot
 * returns, and the public rootView.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperReplacementFrequencyBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final COUICardListSelectedItemLayout frequencyRootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout llWallpaperFrequencyRoot;

  @NonNull
  public final View popupAnchorView;

  /**
   * No id lookup fills this field; bind gives it the root view cast to LinearLayout, so it is the
   * same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWallpaperFrequencySummary;

  @NonNull
  public final TextView tvWallpaperFrequencyTitle;

  private WallpaperReplacementFrequencyBinding(@NonNull LinearLayout rootLayout,
      @NonNull COUICardListSelectedItemLayout frequencyRootView,
      @NonNull ConstraintLayout itemRoot, @NonNull LinearLayout llWallpaperFrequencyRoot,
      @NonNull View popupAnchorView, @NonNull LinearLayout rootView,
      @NonNull TextView tvWallpaperFrequencySummary, @NonNull TextView tvWallpaperFrequencyTitle) {
    this.rootLayout = rootLayout;
    this.frequencyRootView = frequencyRootView;
    this.itemRoot = itemRoot;
    this.llWallpaperFrequencyRoot = llWallpaperFrequencyRoot;
    this.popupAnchorView = popupAnchorView;
    this.rootView = rootView;
    this.tvWallpaperFrequencySummary = tvWallpaperFrequencySummary;
    this.tvWallpaperFrequencyTitle = tvWallpaperFrequencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WallpaperReplacementFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperReplacementFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the optional
    // addView then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_replacement_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperReplacementFrequencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the earliest is
    // reported; for example, with both item_root and the title view absent, the message names
    // item_root.
    missingId: {
      id = R.id.frequency_root_view;
      COUICardListSelectedItemLayout frequencyRootView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRootView == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_frequency_root;
      LinearLayout llWallpaperFrequencyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaperFrequencyRoot == null) {
        break missingId;
      }

      id = R.id.popup_anchor_view;
      View popupAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchorView == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when those text views are also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_wallpaper_frequency_summary;
      TextView tvWallpaperFrequencySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperFrequencySummary == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_frequency_title;
      TextView tvWallpaperFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperFrequencyTitle == null) {
        break missingId;
      }

      return new WallpaperReplacementFrequencyBinding((LinearLayout) rootView, frequencyRootView,
          itemRoot, llWallpaperFrequencyRoot, popupAnchorView, rootView_, tvWallpaperFrequencySummary,
          tvWallpaperFrequencyTitle);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
