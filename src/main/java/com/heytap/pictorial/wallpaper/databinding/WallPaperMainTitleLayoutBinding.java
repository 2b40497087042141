/*
 * Binds a title header holding a title and summary text, a title icon, an arrow, a show-more area,
 * a close-tip text and an included title container. inflate builds wall_paper_main_title_layout
 * and hands its root to bind. bind checks seven children by id and then takes the title area from
 * the root itself. Every field is final, so an instance keeps the views it was bound with.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class WallPaperMainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as LinearLayout, so the view carrying include_title must be one, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout includeTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView recommendCloseTip;

  @NonNull
  public final ConstraintLayout showMoreArea;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * This is the same object as rootView, so getRoot and titleArea are two names for one view.
   */
  @NonNull
  public final ConstraintLayout titleArea;

  private WallPaperMainTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout includeTitle, @NonNull ImageView ivTitle,
      @NonNull TextView recommendCloseTip, @NonNull ConstraintLayout showMoreArea,
      @NonNull TextView summary, @NonNull TextView title, @NonNull ConstraintLayout titleArea) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.includeTitle = includeTitle;
    this.ivTitle = ivTitle;
    this.recommendCloseTip = recommendCloseTip;
    this.showMoreArea = showMoreArea;
    this.summary = summary;
    this.title = title;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root while still using parent for
    // layout parameters. Attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wall_paper_main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperMainTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The seven lookups run in this order, and the first null leaves the block with id still
      // holding that child's id. For example, a layout lacking both summary and title reports
      // summary.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.include_title;
      LinearLayout includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recommend_close_tip;
      TextView recommendCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (recommendCloseTip == null) {
        break missingId;
      }

      id = R.id.show_more_area;
      ConstraintLayout showMoreArea = ViewBindings.findChildViewById(rootView, id);
      if (showMoreArea == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The title area is taken from the root after the child checks, because findChildViewById
      // searches only the root's descendants and would not match the root's own id.
      ConstraintLayout titleArea = (ConstraintLayout) rootView;

      return new WallPaperMainTitleLayoutBinding((ConstraintLayout) rootView, arrow, includeTitle,
          ivTitle, recommendCloseTip, showMoreArea, summary, title, titleArea);
    }
    // getResourceName turns the failing id into its package:type/entry name, used only in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
