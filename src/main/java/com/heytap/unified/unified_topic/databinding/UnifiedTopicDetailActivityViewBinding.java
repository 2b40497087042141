/*
 * Binds the topic detail activity layout. It inflates the layout, or takes a root that is already
 * inflated, then looks up 21 required child views by ID and exposes them as final fields next to
 * the RelativeLayout root. Control runs from inflate to bind to the private constructor. Because
 * bind is the only code that builds an instance, every field is non-null once an object exists. A
 * missing child stops binding with a NullPointerException naming that resource, and a root that is
 * not a RelativeLayout fails the cast in bind.
 */
package com.heytap.unified.unified_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.base.common.ui.NiceImageView;
import com.heytap.unified.unified_topic.R;
import com.heytap.unified.unified_topic.view.UnifiedTopicDetailLayout;
import com.heytap.unified.unified_topic.view.UnifiedTopicExpandLayout;

public final class UnifiedTopicDetailActivityViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed RelativeLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityBottomBarRootLayout;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgJumpArrow;

  @NonNull
  public final NiceImageView ivTopicHeader;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final UnifiedTopicExpandLayout topicDescribeContainer;

  @NonNull
  public final UnifiedTopicDetailLayout topicDetailLayout;

  @NonNull
  public final LinearLayout topicDocDesContainer;

  @NonNull
  public final TextView topicDocTitle;

  @NonNull
  public final ConstraintLayout topicTopContainer;

  @NonNull
  public final ImageView topicTopContainerBackground;

  @NonNull
  public final TextView tvButtonToTopicList;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvJoinDesc;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvNumUnit1;

  @NonNull
  public final TextView tvNumUnit2;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Only stores references. It is private so that instances come from bind alone, which rejects
   * any null child before calling it.
   */
  private UnifiedTopicDetailActivityViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityBottomBarRootLayout, @NonNull FrameLayout commentContainer,
      @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull ImageView imgJumpArrow,
      @NonNull NiceImageView ivTopicHeader, @NonNull FrameLayout titleBarContainer,
      @NonNull UnifiedTopicExpandLayout topicDescribeContainer,
      @NonNull UnifiedTopicDetailLayout topicDetailLayout,
      @NonNull LinearLayout topicDocDesContainer, @NonNull TextView topicDocTitle,
      @NonNull ConstraintLayout topicTopContainer, @NonNull ImageView topicTopContainerBackground,
      @NonNull TextView tvButtonToTopicList, @NonNull TextView tvCommentDesc,
      @NonNull TextView tvCommentNum, @NonNull TextView tvJoinDesc, @NonNull TextView tvJoinNum,
      @NonNull TextView tvNumUnit1, @NonNull TextView tvNumUnit2, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.activityBottomBarRootLayout = activityBottomBarRootLayout;
    this.commentContainer = commentContainer;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.imgJumpArrow = imgJumpArrow;
    this.ivTopicHeader = ivTopicHeader;
    this.titleBarContainer = titleBarContainer;
    this.topicDescribeContainer = topicDescribeContainer;
    this.topicDetailLayout = topicDetailLayout;
    this.topicDocDesContainer = topicDocDesContainer;
    this.topicDocTitle = topicDocTitle;
    this.topicTopContainer = topicTopContainer;
    this.topicTopContainerBackground = topicTopContainerBackground;
    this.tvButtonToTopicList = tvButtonToTopicList;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentNum = tvCommentNum;
    this.tvJoinDesc = tvJoinDesc;
    this.tvJoinNum = tvJoinNum;
    this.tvNumUnit1 = tvNumUnit1;
    this.tvNumUnit2 = tvNumUnit2;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedTopicDetailActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the layout root gets no parent-derived LayoutParams;
    // the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedTopicDetailActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies LayoutParams here;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.unified_topic_detail_activity_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any child is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedTopicDetailActivityViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: any break skips the return and falls to the error path, with id still
    // holding the last ID tried. For example, if comment_container is absent, the first lookup
    // succeeds, id becomes R.id.comment_container, the second lookup returns null, and the
    // exception names that resource.
    missingId: {
      id = R.id.activity_bottomBar_root_layout;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // causes a ClassCastException here rather than the missing-view error.
      FrameLayout activityBottomBarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBottomBarRootLayout == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_jump_arrow;
      ImageView imgJumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgJumpArrow == null) {
        break missingId;
      }

      id = R.id.iv_topic_header;
      NiceImageView ivTopicHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicHeader == null) {
        break missingId;
      }

      id = R.id.titleBar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.topic_describe_container;
      UnifiedTopicExpandLayout topicDescribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicDescribeContainer == null) {
        break missingId;
      }

      id = R.id.topic_detail_layout;
      UnifiedTopicDetailLayout topicDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailLayout == null) {
        break missingId;
      }

      id = R.id.topic_doc_des_container;
      LinearLayout topicDocDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicDocDesContainer == null) {
        break missingId;
      }

      id = R.id.topic_doc_title;
      TextView topicDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicDocTitle == null) {
        break missingId;
      }

      id = R.id.topic_top_container;
      ConstraintLayout topicTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicTopContainer == null) {
        break missingId;
      }

      id = R.id.topic_top_container_background;
      ImageView topicTopContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (topicTopContainerBackground == null) {
        break missingId;
      }

      id = R.id.tv_button_to_topic_list;
      TextView tvButtonToTopicList = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonToTopicList == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_join_desc;
      TextView tvJoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_num_unit1;
      TextView tvNumUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_num_unit2;
      TextView tvNumUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so swapping
      // two of them still compiles but binds the wrong views. The cast fails if the layout root is
      // not a RelativeLayout.
      return new UnifiedTopicDetailActivityViewBinding((RelativeLayout) rootView,
          activityBottomBarRootLayout, commentContainer, divider, headerLayout, imgJumpArrow,
          ivTopicHeader, titleBarContainer, topicDescribeContainer, topicDetailLayout,
          topicDocDesContainer, topicDocTitle, topicTopContainer, topicTopContainerBackground,
          tvButtonToTopicList, tvCommentDesc, tvCommentNum, tvJoinDesc, tvJoinNum, tvNumUnit1,
          tvNumUnit2, tvTopicTitle);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
