/*
 * Binds the recommend_pull_title_box_layout layout: a ConstraintLayout root with one image and one
 * text view below it. inflate builds the tree detached, adds it to a parent only when
 * attachToParent is set, and passes the root to bind. bind finds the image first, then the text,
 * and fails on the first one that is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendPullTitleBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendPull;

  @NonNull
  public final TextView tvRecommendPull;

  private RecommendPullTitleBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendPull, @NonNull TextView tvRecommendPull) {
    this.rootView = rootView;
    this.ivRecommendPull = ivRecommendPull;
    this.tvRecommendPull = tvRecommendPull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPullTitleBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPullTitleBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root; parent, when given, just supplies
    // layout params, and the add below does the attaching.
    View root = inflater.inflate(R.layout.recommend_pull_title_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPullTitleBoxLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The block exits normally only through its return; a null lookup breaks to the throw with id
    // still set to the id that failed.
    missingId: {
      id = R.id.iv_recommend_pull;
      ImageView ivRecommendPull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendPull == null) {
        break missingId;
      }

      id = R.id.tv_recommend_pull;
      TextView tvRecommendPull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException once both
      // children have been found.
      return new RecommendPullTitleBoxLayoutBinding((ConstraintLayout) rootView, ivRecommendPull,
          tvRecommendPull);
    }
    // For example, a layout lacking tv_recommend_pull yields a message ending in its full resource
    // name, of the form package:id/tv_recommend_pull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
