/*
 * Binds the atlas_header layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, then hands the root to bind. bind looks up each of the
 * twelve child views by ID in a fixed order. If all are found it passes them to the private
 * constructor; otherwise it throws, naming the first one it could not find. Callers then reach the
 * views through the public final fields and the ConstraintLayout root through getRoot.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.atlas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AtlasHeaderBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept private and exposed only through getRoot; bind
   * fills it by casting the view it receives rather than by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countLayoutView;

  @NonNull
  public final ImageView dividingLine;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView ivHeaderBkgImg;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final COUIButton subscribeView;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvWork;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * binding is null.
   */
  private AtlasHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countLayoutView, @NonNull ImageView dividingLine,
      @NonNull Guideline endGuide, @NonNull ImageView ivHeaderBkgImg,
      @NonNull Guideline startGuide, @NonNull COUIButton subscribeView,
      @NonNull TextView tvBrowser, @NonNull TextView tvDesc, @NonNull TextView tvProducts,
      @NonNull TextView tvTitle, @NonNull TextView tvViews, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.countLayoutView = countLayoutView;
    this.dividingLine = dividingLine;
    this.endGuide = endGuide;
    this.ivHeaderBkgImg = ivHeaderBkgImg;
    this.startGuide = startGuide;
    this.subscribeView = subscribeView;
    this.tvBrowser = tvBrowser;
    this.tvDesc = tvDesc;
    this.tvProducts = tvProducts;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.atlas_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so after any break id names the view that
      // failed. For example, if countLayoutView is found but dividing_line is not, id holds
      // R.id.dividing_line and the exception message reports that resource name.
      id = R.id.countLayoutView;
      LinearLayout countLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (countLayoutView == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      ImageView dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.iv_header_bkg_img;
      ImageView ivHeaderBkgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBkgImg == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.subscribeView;
      COUIButton subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so a view passed to bind that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new AtlasHeaderBinding((ConstraintLayout) rootView, countLayoutView, dividingLine,
          endGuide, ivHeaderBkgImg, startGuide, subscribeView, tvBrowser, tvDesc, tvProducts,
          tvTitle, tvViews, tvWork);
    }
    // This is reached only through a break. getResourceName turns the stored ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
