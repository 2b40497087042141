/*
 * Binds the recent_item layout: its root ConstraintLayout, also exposed as clRecentItem, ten image
 * and text children, and three ViewStub placeholders. Both inflate overloads end in bind, and bind
 * can also wrap a view inflated elsewhere. bind runs thirteen lookups in field order, casting the
 * root after the first. It throws a NullPointerException naming the first absent id, so a returned
 * binding has no null field.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbFlag;

  @NonNull
  public final ConstraintLayout clRecentItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivIsMoreAvatar;

  @NonNull
  public final TextView recentContent;

  @NonNull
  public final ImageView recentIcon;

  @NonNull
  public final ImageView recentMore;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final TextView tvNovelChapter;

  /**
   * A ViewStub can be inflated only once and then removes itself from the layout, so afterwards
   * this field refers to a view no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub vsFocusArticleView;

  @NonNull
  public final ViewStub vsGameRankView;

  @NonNull
  public final ViewStub vsThemeContentView;

  private RecentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbFlag,
      @NonNull ConstraintLayout clRecentItem, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivIsMoreAvatar,
      @NonNull TextView recentContent, @NonNull ImageView recentIcon, @NonNull ImageView recentMore,
      @NonNull TextView recentTitle, @NonNull TextView tvNovelChapter,
      @NonNull ViewStub vsFocusArticleView, @NonNull ViewStub vsGameRankView,
      @NonNull ViewStub vsThemeContentView) {
    this.rootView = rootView;
    this.cbFlag = cbFlag;
    this.clRecentItem = clRecentItem;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBottomMask = ivBottomMask;
    this.ivIsMoreAvatar = ivIsMoreAvatar;
    this.recentContent = recentContent;
    this.recentIcon = recentIcon;
    this.recentMore = recentMore;
    this.recentTitle = recentTitle;
    this.tvNovelChapter = tvNovelChapter;
    this.vsFocusArticleView = vsFocusArticleView;
    this.vsGameRankView = vsGameRankView;
    this.vsThemeContentView = vsThemeContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater discards the root's layout_ attributes, so the root gets
    // default layout params when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the recent_item root that bind requires;
    // parent is passed only so that suitable layout params are built.
    View root = inflater.inflate(R.layout.recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each lookup sets id before it can break, which keeps id definitely assigned for the throw
    // after this block; a new lookup must do the same.
    missingId: {
      id = R.id.cb_flag;
      ImageView cbFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbFlag == null) {
        break missingId;
      }

      // The cast comes after the cb_flag lookup, so a missing cb_flag is reported even when the
      // root is not a ConstraintLayout.
      ConstraintLayout clRecentItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_is_more_avatar;
      ImageView ivIsMoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMoreAvatar == null) {
        break missingId;
      }

      id = R.id.recent_content;
      TextView recentContent = ViewBindings.findChildViewById(rootView, id);
      if (recentContent == null) {
        break missingId;
      }

      id = R.id.recent_icon;
      ImageView recentIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentIcon == null) {
        break missingId;
      }

      id = R.id.recent_more;
      ImageView recentMore = ViewBindings.findChildViewById(rootView, id);
      if (recentMore == null) {
        break missingId;
      }

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.tv_novel_chapter;
      TextView tvNovelChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelChapter == null) {
        break missingId;
      }

      // The three stubs are checked like any other child. A stub that has already been inflated is
      // no longer in the tree, so its lookup returns null unless another view carries the same id.
      id = R.id.vs_focus_article_view;
      ViewStub vsFocusArticleView = ViewBindings.findChildViewById(rootView, id);
      if (vsFocusArticleView == null) {
        break missingId;
      }

      id = R.id.vs_game_rank_view;
      ViewStub vsGameRankView = ViewBindings.findChildViewById(rootView, id);
      if (vsGameRankView == null) {
        break missingId;
      }

      id = R.id.vs_theme_content_view;
      ViewStub vsThemeContentView = ViewBindings.findChildViewById(rootView, id);
      if (vsThemeContentView == null) {
        break missingId;
      }

      return new RecentItemBinding((ConstraintLayout) rootView, cbFlag, clRecentItem, ivAvatar, ivBg,
          ivBottomMask, ivIsMoreAvatar, recentContent, recentIcon, recentMore, recentTitle,
          tvNovelChapter, vsFocusArticleView, vsGameRankView, vsThemeContentView);
    }
    // For instance, if the first nine lookups succeed and tv_novel_chapter is absent, id is still
    // R.id.tv_novel_chapter and the message names it as package:id/tv_novel_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
