/*
 * Binds the browser_game_list_thumb_layout layout, a ConstraintLayout root holding a background
 * image, a mask image, a title text and an AppCompatImageView. inflate builds the tree detached,
 * attaches it only when asked, then calls bind. bind reuses the root itself as browserGameCl and
 * resolves the four children in order, throwing for the first missing one.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * browserGameCl and getRoot return the same object, because bind stores the root in both.
 */
public final class BrowserGameListThumbLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout browserGameCl;

  @NonNull
  public final ImageView ivGameBgImg;

  @NonNull
  public final ImageView ivGameBgMask;

  @NonNull
  public final TextView tvGameRankTitle;

  /**
   * Typed as AppCompatImageView, so the view carrying this id in the layout must be one, or the
   * lookup in bind fails its cast.
   */
  @NonNull
  public final AppCompatImageView tvGameRankTitleUrl;

  private BrowserGameListThumbLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout browserGameCl, @NonNull ImageView ivGameBgImg,
      @NonNull ImageView ivGameBgMask, @NonNull TextView tvGameRankTitle,
      @NonNull AppCompatImageView tvGameRankTitleUrl) {
    this.rootView = rootView;
    this.browserGameCl = browserGameCl;
    this.ivGameBgImg = ivGameBgImg;
    this.ivGameBgMask = ivGameBgMask;
    this.tvGameRankTitle = tvGameRankTitle;
    this.tvGameRankTitleUrl = tvGameRankTitleUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserGameListThumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserGameListThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not the parent, which
    // keeps bind working on the right view.
    View root = inflater.inflate(R.layout.browser_game_list_thumb_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserGameListThumbLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root needs no search; a root that is not a ConstraintLayout throws a
      // ClassCastException here, before any child lookup.
      ConstraintLayout browserGameCl = (ConstraintLayout) rootView;

      // From here on id is set before each search, so a break reports exactly that id. For
      // example, if only iv_game_bg_mask is absent, the first lookup succeeds and the second
      // breaks with id equal to R.id.iv_game_bg_mask.
      id = R.id.iv_game_bg_img;
      ImageView ivGameBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBgImg == null) {
        break missingId;
      }

      id = R.id.iv_game_bg_mask;
      ImageView ivGameBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBgMask == null) {
        break missingId;
      }

      id = R.id.tv_game_rank_title;
      TextView tvGameRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_rank_title_url;
      // The generic lookup is checked against AppCompatImageView at this assignment.
      AppCompatImageView tvGameRankTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRankTitleUrl == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as browserGameCl.
      return new BrowserGameListThumbLayoutBinding((ConstraintLayout) rootView, browserGameCl,
          ivGameBgImg, ivGameBgMask, tvGameRankTitle, tvGameRankTitleUrl);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
