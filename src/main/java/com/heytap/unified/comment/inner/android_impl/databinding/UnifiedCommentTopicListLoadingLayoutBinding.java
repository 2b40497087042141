/*
 * Wraps the topic list loading layout in a typed holder for its label and loading view. Both
 * inflate overloads create the layout and pass its root to bind, which finds each required child
 * by id and builds the holder, or throws naming the first child it cannot find.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleLoadingTv;

  @NonNull
  public final COUILoadingView circleLoadingView;

  /**
   * Private, so holders come only from bind once every child is found.
   */
  private UnifiedCommentTopicListLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleLoadingTv, @NonNull COUILoadingView circleLoadingView) {
    this.rootView = rootView;
    this.circleLoadingTv = circleLoadingTv;
    this.circleLoadingView = circleLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentTopicListLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentTopicListLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below
    // through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.unified_comment_topic_list_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentTopicListLoadingLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed child; with both
    // children missing, only circle_loading_tv is reported.
    missingId: {
      id = R.id.circle_loading_tv;
      TextView circleLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingTv == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      COUILoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      return new UnifiedCommentTopicListLoadingLayoutBinding((ConstraintLayout) rootView, circleLoadingTv, circleLoadingView);
    }
    // getResourceName yields a full name of the form package:id/circle_loading_view, which becomes
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
