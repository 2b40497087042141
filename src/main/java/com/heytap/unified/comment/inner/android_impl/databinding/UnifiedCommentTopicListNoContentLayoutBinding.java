/*
 * Wraps the topic list empty-content layout in a typed holder for an image view and its text.
 * Inflation goes through bind, which resolves both children by id before the private constructor
 * runs, so a returned holder never has a missing child.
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

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListNoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View noContentImg;

  @NonNull
  public final TextView noContentText;

  private UnifiedCommentTopicListNoContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noContentImg, @NonNull TextView noContentText) {
    this.rootView = rootView;
    this.noContentImg = noContentImg;
    this.noContentText = noContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static UnifiedCommentTopicListNoContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentTopicListNoContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it is added
    // only below, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.unified_comment_topic_list_no_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentTopicListNoContentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.no_content_img;
      // noContentImg is typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      View noContentImg = ViewBindings.findChildViewById(rootView, id);
      if (noContentImg == null) {
        break missingId;
      }

      id = R.id.no_content_text;
      TextView noContentText = ViewBindings.findChildViewById(rootView, id);
      if (noContentText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new UnifiedCommentTopicListNoContentLayoutBinding((ConstraintLayout) rootView, noContentImg, noContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
