/*
 * Gives typed access to the recent_game_rank_card_recyclerview_item layout: its root
 * ConstraintLayout, exposed again as mainRoot, and five children. inflate builds the layout and
 * passes its root to bind, which also accepts a view inflated elsewhere. bind checks the children
 * in field order and throws a NullPointerException naming the first one missing, so a returned
 * binding has every field set.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;

public final class RecentGameRankCardRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final COUIRoundImageView ivGameAvatar;

  @NonNull
  public final AppCompatImageView ivGameRankMedal;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final AppCompatImageView tvGameDescription;

  @NonNull
  public final AppCompatImageView tvGameTitle;

  /**
   * Only bind calls this constructor, so every argument comes from a successful lookup or from the
   * cast root.
   */
  private RecentGameRankCardRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull COUIRoundImageView ivGameAvatar,
      @NonNull AppCompatImageView ivGameRankMedal, @NonNull ConstraintLayout mainRoot,
      @NonNull AppCompatImageView tvGameDescription, @NonNull AppCompatImageView tvGameTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivGameAvatar = ivGameAvatar;
    this.ivGameRankMedal = ivGameRankMedal;
    this.mainRoot = mainRoot;
    this.tvGameDescription = tvGameDescription;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentGameRankCardRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentGameRankCardRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root; attaching, when asked
    // for, happens separately through addView.
    View root = inflater.inflate(R.layout.recent_game_rank_card_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentGameRankCardRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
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

      // The cast comes after three lookups, following field order. A missing content_container,
      // iv_game_avatar or iv_game_rank_medal is therefore reported before a wrong root type shows
      // up as a ClassCastException.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.tv_game_description;
      AppCompatImageView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      AppCompatImageView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new RecentGameRankCardRecyclerviewItemBinding((ConstraintLayout) rootView,
          contentContainer, ivGameAvatar, ivGameRankMedal, mainRoot, tvGameDescription,
          tvGameTitle);
    }
    // id names the last lookup tried. If, say, tv_game_description is absent, the message ends
    // with its resource name in the package:id/tv_game_description form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
