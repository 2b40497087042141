/*
 * Wraps the recent_focus_article_card_recyclerview_item layout, whose root ConstraintLayout is the
 * only view it exposes; inflate builds the view and bind wraps one that already exists.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.common_ui.R;

public final class RecentFocusArticleCardRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so both names point at the root.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  private RecentFocusArticleCardRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRoot) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentFocusArticleCardRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFocusArticleCardRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, while adding it stays optional.
    View root = inflater.inflate(R.layout.recent_focus_article_card_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFocusArticleCardRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would pass the cast below and yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout mainRoot = (ConstraintLayout) rootView;

    return new RecentFocusArticleCardRecyclerviewItemBinding((ConstraintLayout) rootView, mainRoot
    );
  }
}
