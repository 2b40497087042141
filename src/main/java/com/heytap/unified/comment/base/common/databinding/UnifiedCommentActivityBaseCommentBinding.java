/*
 * Binds the unified_comment_activity_base_comment layout. It is a LinearLayout root with
 * FrameLayouts for a bottom bar, the comment content and the title bar, plus a plain View used as
 * the title bar divider. The three containers are exposed to callers as public final fields.
 * inflate and bind share one failure path: bind throws NullPointerException naming the first
 * required child it cannot find.
 */
package com.heytap.unified.comment.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.unified.comment.base.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCommentActivityBaseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityBottomBarRootLayout;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final View titleBarDivider;

  private UnifiedCommentActivityBaseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityBottomBarRootLayout, @NonNull FrameLayout commentContainer,
      @NonNull FrameLayout titleBarContainer, @NonNull View titleBarDivider) {
    this.rootView = rootView;
    this.activityBottomBarRootLayout = activityBottomBarRootLayout;
    this.commentContainer = commentContainer;
    this.titleBarContainer = titleBarContainer;
    this.titleBarDivider = titleBarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentActivityBaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentActivityBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, and parent, if given, only affects
    // layout params. Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.unified_comment_activity_base_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentActivityBaseCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bottom bar, comment container, title bar, then divider. id is updated
    // before each search, so a break leaves it pointing at the missing view. Only that first
    // missing ID is reported, even if later ones are also absent.
    missingId: {
      id = R.id.activity_bottomBar_root_layout;
      FrameLayout activityBottomBarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityBottomBarRootLayout == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.titleBar_divider;
      // The divider is looked up as a plain View, so any view type carrying titleBar_divider
      // satisfies it.
      View titleBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new UnifiedCommentActivityBaseCommentBinding((LinearLayout) rootView,
          activityBottomBarRootLayout, commentContainer, titleBarContainer, titleBarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
