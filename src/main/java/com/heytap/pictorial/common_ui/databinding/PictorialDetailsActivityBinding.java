/*
 * Holds typed references to the views of the pictorial_details_activity layout so callers reach
 * them without their own ID lookups. Each inflate overload builds the view tree and hands its root
 * to bind. bind looks up the twenty required child views by ID in a fixed order and fills every
 * public field. A missing view aborts binding with an exception that names the first absent ID.
 * The coordinator field is not looked up at all: it is the root view itself, so the layout's root
 * must be a CoordinatorLayout.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable after construction, and every reference is non-null, because the only
 * constructor is private and bind calls it only after all lookups succeed.
 */
public final class PictorialDetailsActivityBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, since bind casts the one root view to fill both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DraweeLayout appBar;

  /**
   * No ID lookup fills this field; it aliases getRoot(), so changing the layout's root type breaks
   * both.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CoordinatorLayout coordinatorSubRoot;

  /**
   * Once inflated, a ViewStub replaces itself in the hierarchy, so this field keeps pointing at
   * the detached stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub detailBrowserStub;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCloseFragment;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final View maskView;

  @NonNull
  public final View maskViewPanel;

  @NonNull
  public final COUIButton nbFollow;

  @NonNull
  public final TextView panelClose;

  @NonNull
  public final View panelToolbarDivider;

  @NonNull
  public final ConstraintLayout panelToolbarLayout;

  @NonNull
  public final TextView panelToolbarText;

  @NonNull
  public final RelativeLayout rlNewTitleLayout;

  @NonNull
  public final ImageView tvMediaAvatar;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMoreWallpaper;

  @NonNull
  public final TextView tvNoheaderTitle;

  /**
   * The same stub rule applies here: keep the view returned by inflate() rather than rereading
   * this field after inflation.
   */
  @NonNull
  public final ViewStub videoViewStub;

  @NonNull
  public final View viewTitleDivider;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check all IDs
   * first.
   */
  private PictorialDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DraweeLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull CoordinatorLayout coordinatorSubRoot, @NonNull ViewStub detailBrowserStub,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCloseFragment,
      @NonNull ImageView ivPrompt, @NonNull View maskView, @NonNull View maskViewPanel,
      @NonNull COUIButton nbFollow, @NonNull TextView panelClose,
      @NonNull View panelToolbarDivider, @NonNull ConstraintLayout panelToolbarLayout,
      @NonNull TextView panelToolbarText, @NonNull RelativeLayout rlNewTitleLayout,
      @NonNull ImageView tvMediaAvatar, @NonNull TextView tvMediaName,
      @NonNull TextView tvMoreWallpaper, @NonNull TextView tvNoheaderTitle,
      @NonNull ViewStub videoViewStub, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.coordinatorSubRoot = coordinatorSubRoot;
    this.detailBrowserStub = detailBrowserStub;
    this.ivBackground = ivBackground;
    this.ivCloseFragment = ivCloseFragment;
    this.ivPrompt = ivPrompt;
    this.maskView = maskView;
    this.maskViewPanel = maskViewPanel;
    this.nbFollow = nbFollow;
    this.panelClose = panelClose;
    this.panelToolbarDivider = panelToolbarDivider;
    this.panelToolbarLayout = panelToolbarLayout;
    this.panelToolbarText = panelToolbarText;
    this.rlNewTitleLayout = rlNewTitleLayout;
    this.tvMediaAvatar = tvMediaAvatar;
    this.tvMediaName = tvMediaName;
    this.tvMoreWallpaper = tvMoreWallpaper;
    this.tvNoheaderTitle = tvNoheaderTitle;
    this.videoViewStub = videoViewStub;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no parent LayoutParams to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView below, because
    // inflating with attach set to true would return the parent, not the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.pictorial_details_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it holds the ID of the first
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and the block's
    // only normal exit is the return.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, so these IDs must sit below the
      // root and not on it.
      DraweeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a CoordinatorLayout; it comes
      // after the app_bar check, so a missing app bar is reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups run in source order: if app_bar exists but coordinator_subRoot does not, id equals
      // R.id.coordinator_subRoot at the break, and the error names that view.
      id = R.id.coordinator_subRoot;
      CoordinatorLayout coordinatorSubRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorSubRoot == null) {
        break missingId;
      }

      id = R.id.detail_browser_stub;
      ViewStub detailBrowserStub = ViewBindings.findChildViewById(rootView, id);
      if (detailBrowserStub == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close_fragment;
      ImageView ivCloseFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFragment == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_view_panel;
      View maskViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (maskViewPanel == null) {
        break missingId;
      }

      id = R.id.nb_follow;
      COUIButton nbFollow = ViewBindings.findChildViewById(rootView, id);
      if (nbFollow == null) {
        break missingId;
      }

      id = R.id.panel_close;
      TextView panelClose = ViewBindings.findChildViewById(rootView, id);
      if (panelClose == null) {
        break missingId;
      }

      id = R.id.panel_toolbar_divider;
      View panelToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarDivider == null) {
        break missingId;
      }

      id = R.id.panel_toolbar_layout;
      ConstraintLayout panelToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarLayout == null) {
        break missingId;
      }

      id = R.id.panel_toolbar_text;
      TextView panelToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarText == null) {
        break missingId;
      }

      id = R.id.rl_new_title_layout;
      RelativeLayout rlNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_media_avatar;
      ImageView tvMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_more_wallpaper;
      TextView tvMoreWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_noheader_title;
      TextView tvNoheaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoheaderTitle == null) {
        break missingId;
      }

      id = R.id.video_view_stub;
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStub == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // All twenty lookups succeeded at this point, so the constructor receives no nulls.
      return new PictorialDetailsActivityBinding((CoordinatorLayout) rootView, appBar, coordinator,
          coordinatorSubRoot, detailBrowserStub, ivBackground, ivCloseFragment, ivPrompt, maskView,
          maskViewPanel, nbFollow, panelClose, panelToolbarDivider, panelToolbarLayout,
          panelToolbarText, rlNewTitleLayout, tvMediaAvatar, tvMediaName, tvMoreWallpaper,
          tvNoheaderTitle, videoViewStub, viewTitleDivider);
    }
    // getResourceName returns the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_prompt".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails outright and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
