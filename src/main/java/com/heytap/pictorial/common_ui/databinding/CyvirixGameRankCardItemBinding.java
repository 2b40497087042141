/*
 * Wraps one rank card item layout. inflate builds the view tree and may add it to a parent, then
 * hands the root to bind. bind looks up each required child by id and either returns a binding
 * that holds all of them or throws, naming the first id it could not find. Callers then read views
 * from the final fields instead of searching the tree again.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the cyvirix_game_rank_card_item layout, looked up once so callers need no
 * repeated id searches.
 */
public final class CyvirixGameRankCardItemBinding implements ViewBinding {
  /**
   * The same object as mainRoot; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final COUIRoundImageView ivGameAvatar;

  @NonNull
  public final AppCompatImageView ivGameRankMedal;

  /**
   * bind does not look this up as a child: it is the root itself, cast.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final AppCompatImageView tvGameContent;

  @NonNull
  public final AppCompatImageView tvGameTitle;

  private CyvirixGameRankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull COUIRoundImageView ivGameAvatar,
      @NonNull AppCompatImageView ivGameRankMedal, @NonNull ConstraintLayout mainRoot,
      @NonNull AppCompatImageView tvGameContent, @NonNull AppCompatImageView tvGameTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivGameAvatar = ivGameAvatar;
    this.ivGameRankMedal = ivGameRankMedal;
    this.mainRoot = mainRoot;
    this.tvGameContent = tvGameContent;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent layout params to apply, and the root stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CyvirixGameRankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvirixGameRankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without attaching
    // it. The addView below runs only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cyvirix_game_rank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so the root's own id is never matched. The checks
   * run in the order shown: with both iv_game_avatar and tv_game_title absent, only iv_game_avatar
   * is reported.
   */
  @NonNull
  public static CyvirixGameRankCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_game_avatar;
      COUIRoundImageView ivGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameAvatar == null) {
        break missingId;
      }

      id = R.id.iv_game_rank_medal;
      AppCompatImageView ivGameRankMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRankMedal == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException, and only after the
      // first three lookups have passed.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.tv_game_content;
      AppCompatImageView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      AppCompatImageView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new CyvirixGameRankCardItemBinding((ConstraintLayout) rootView, contentContainer,
          ivGameAvatar, ivGameRankMedal, mainRoot, tvGameContent, tvGameTitle);
    }
    // id still holds the failed lookup, so an absent content_container gives a message ending in
    // id/content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
