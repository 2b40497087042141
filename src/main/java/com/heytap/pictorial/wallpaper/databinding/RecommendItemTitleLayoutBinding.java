/*
 * Wraps the recommend_item_title_layout layout: a ConstraintLayout root with an arrow ImageView, a
 * nested item_title ConstraintLayout, an iv_title ImageView and a title TextView. The inflate
 * overloads create the tree, and bind resolves the four children by id in that order before
 * building the binding, so all public fields are non-null on an instance. titleArea is not looked
 * up; it is the root itself, the same object getRoot returns.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class RecommendItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout itemTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView title;

  /**
   * Refers to the root view rather than a child; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout titleArea;

  private RecommendItemTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout itemTitle, @NonNull ImageView ivTitle,
      @NonNull TextView title, @NonNull ConstraintLayout titleArea) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemTitle = itemTitle;
    this.ivTitle = ivTitle;
    this.title = title;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // item_title is a separate child found below the root, even though titleArea and the root
      // are one view.
      id = R.id.item_title;
      ConstraintLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast only runs after all four lookups succeed, so a missing child is reported before a
      // wrongly typed root causes a ClassCastException.
      ConstraintLayout titleArea = (ConstraintLayout) rootView;

      return new RecommendItemTitleLayoutBinding((ConstraintLayout) rootView, arrow, itemTitle,
          ivTitle, title, titleArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
