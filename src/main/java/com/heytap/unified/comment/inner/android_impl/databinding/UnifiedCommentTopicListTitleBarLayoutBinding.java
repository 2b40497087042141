/*
 * Wraps the topic list title bar layout in a typed holder for a close button image, a drag bar
 * image and a title text. The inflate overloads create the layout and delegate to bind, which
 * resolves the three children in order and builds the holder only when all exist, otherwise
 * throwing with the missing id's resource name.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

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

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final ImageView dragBarImg;

  @NonNull
  public final TextView selectTopicText;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private UnifiedCommentTopicListTitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull ImageView dragBarImg,
      @NonNull TextView selectTopicText) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.dragBarImg = dragBarImg;
    this.selectTopicText = selectTopicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentTopicListTitleBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentTopicListTitleBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.unified_comment_topic_list_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentTopicListTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing.
    int id;
    // Checking stops at the first failure: with close_dialog_btn missing, id stays
    // R.id.close_dialog_btn and the two later lookups are skipped.
    missingId: {
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.drag_bar_img;
      ImageView dragBarImg = ViewBindings.findChildViewById(rootView, id);
      if (dragBarImg == null) {
        break missingId;
      }

      id = R.id.select_topic_text;
      TextView selectTopicText = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicText == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root view is another type.
      return new UnifiedCommentTopicListTitleBarLayoutBinding((ConstraintLayout) rootView, closeDialogBtn,
          dragBarImg, selectTopicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the prefix with the full resource name, such as package:id/drag_bar_img
    // when only the drag bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
