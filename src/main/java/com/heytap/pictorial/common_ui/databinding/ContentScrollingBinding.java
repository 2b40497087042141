/*
 * Binds the content_scrolling layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up seventeen required descendants by id and passes them, with the
 * root, to the private constructor. bind can also be called on a tree that is already inflated.
 * Every field is final and set once, so a binding is a fixed snapshot of the views found at bind
 * time. webRoot and the private root are the same RelativeLayout.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.LoadingView;

public final class ContentScrollingBinding implements ViewBinding {
  /**
   * getRoot returns this. It holds the same object as webRoot, because bind passes the cast root
   * view for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView colorLoading;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View foldDivider;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout newHotRelativelayout;

  @NonNull
  public final TextView panelToolbarText1;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final ConstraintLayout rlPanel;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarClose;

  @NonNull
  public final FrameLayout viewStubWeakService;

  /**
   * Not found by id. bind fills it with the root itself, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout webRoot;

  private ContentScrollingBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView colorLoading, @NonNull FrameLayout flContainer,
      @NonNull View foldDivider, @NonNull ImageView ivCloseImage, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llTitle, @NonNull TextView loadingText,
      @NonNull LinearLayout newHotRelativelayout, @NonNull TextView panelToolbarText1,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFold,
      @NonNull ConstraintLayout rlPanel, @NonNull TextView tvDetailContent,
      @NonNull TextView tvDetailMore, @NonNull TextView tvTitle, @NonNull TextView tvToolbarClose,
      @NonNull FrameLayout viewStubWeakService, @NonNull RelativeLayout webRoot) {
    this.rootView = rootView;
    this.colorLoading = colorLoading;
    this.flContainer = flContainer;
    this.foldDivider = foldDivider;
    this.ivCloseImage = ivCloseImage;
    this.llLoading = llLoading;
    this.llTitle = llTitle;
    this.loadingText = loadingText;
    this.newHotRelativelayout = newHotRelativelayout;
    this.panelToolbarText1 = panelToolbarText1;
    this.rlContent = rlContent;
    this.rlFold = rlFold;
    this.rlPanel = rlPanel;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailMore = tvDetailMore;
    this.tvTitle = tvTitle;
    this.tvToolbarClose = tvToolbarClose;
    this.viewStubWeakService = viewStubWeakService;
    this.webRoot = webRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from a parent. The view
   * stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. With true, the call would return parent instead of the new
    // root, and bind would receive the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break the variable still names the view that
    // failed. The lookups run in this fixed order, so when several views are missing, only the
    // first is reported; for example, color_loading is reported before fl_container.
    missingId: {
      id = R.id.color_loading;
      // findChildViewById searches the views under rootView. Its generic result is cast to
      // LoadingView at this assignment, so a view with this id but of another type throws
      // ClassCastException instead of returning null.
      LoadingView colorLoading = ViewBindings.findChildViewById(rootView, id);
      if (colorLoading == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fold_divider;
      View foldDivider = ViewBindings.findChildViewById(rootView, id);
      if (foldDivider == null) {
        break missingId;
      }

      id = R.id.iv_close_image;
      ImageView ivCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImage == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.new_hot_relativelayout;
      LinearLayout newHotRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (newHotRelativelayout == null) {
        break missingId;
      }

      id = R.id.panel_toolbar_text1;
      TextView panelToolbarText1 = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbarText1 == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_fold;
      RelativeLayout rlFold = ViewBindings.findChildViewById(rootView, id);
      if (rlFold == null) {
        break missingId;
      }

      id = R.id.rl_panel;
      ConstraintLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_more;
      TextView tvDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_close;
      TextView tvToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarClose == null) {
        break missingId;
      }

      id = R.id.view_stub_weak_service;
      FrameLayout viewStubWeakService = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWeakService == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast runs only after all seventeen lookups succeed,
      // so a tree whose root is not a RelativeLayout fails here with ClassCastException rather
      // than with the missing-view message.
      RelativeLayout webRoot = (RelativeLayout) rootView;

      return new ContentScrollingBinding((RelativeLayout) rootView, colorLoading, flContainer,
          foldDivider, ivCloseImage, llLoading, llTitle, loadingText, newHotRelativelayout,
          panelToolbarText1, rlContent, rlFold, rlPanel, tvDetailContent, tvDetailMore, tvTitle,
          tvToolbarClose, viewStubWeakService, webRoot);
    }
    // Reached only through a break. Example: if fl_container is absent, id still holds
    // R.id.fl_container, getResourceName returns it in package:id/fl_container form, and the
    // exception reads "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
