/*
 * Binds the expandable topic description layout, whose ConstraintLayout root holds a description
 * text and two button texts. inflate builds the view tree and hands it to bind; bind finds the
 * three children by ID and passes them to the private constructor. Any child that is missing
 * aborts binding with a NullPointerException naming its ID.
 */
package com.heytap.unified.unified_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.unified_topic.R;

public final class UnifiedTopicExpandViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicDescribeCloseBtn;

  @NonNull
  public final TextView topicDescribeOpenBtn;

  @NonNull
  public final TextView tvTopicDescribe;

  private UnifiedTopicExpandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicDescribeCloseBtn, @NonNull TextView topicDescribeOpenBtn,
      @NonNull TextView tvTopicDescribe) {
    this.rootView = rootView;
    this.topicDescribeCloseBtn = topicDescribeCloseBtn;
    this.topicDescribeOpenBtn = topicDescribeOpenBtn;
    this.tvTopicDescribe = tvTopicDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedTopicExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes get no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedTopicExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.unified_topic_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedTopicExpandViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the first ID whose lookup returned null, so only that one view is
    // reported even if several are absent.
    missingId: {
      id = R.id.topic_describe_close_btn;
      TextView topicDescribeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicDescribeCloseBtn == null) {
        break missingId;
      }

      id = R.id.topic_describe_open_btn;
      TextView topicDescribeOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicDescribeOpenBtn == null) {
        break missingId;
      }

      id = R.id.tv_topic_describe;
      TextView tvTopicDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDescribe == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new UnifiedTopicExpandViewBinding((ConstraintLayout) rootView, topicDescribeCloseBtn,
          topicDescribeOpenBtn, tvTopicDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
