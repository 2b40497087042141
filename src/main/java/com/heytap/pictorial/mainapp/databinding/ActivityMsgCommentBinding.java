/*
 * Wraps activity_msg_comment: a LinearLayout root with a PictorialTabLayout, an included title bar
 * bound as ActionBarBinding, and a ViewPager. bind checks the three ids in a fixed order (tab,
 * title bar, pager) and stops at the first absent one. Only one missing id is reported even when
 * several are gone. Both inflate overloads just produce a root view and delegate to bind.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.view.PictorialTabLayout;

public final class ActivityMsgCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PictorialTabLayout tabMessageComment;

  @NonNull
  public final ActionBarBinding titlebar;

  @NonNull
  public final ViewPager viewPagerMsgComment;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private ActivityMsgCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PictorialTabLayout tabMessageComment, @NonNull ActionBarBinding titlebar,
      @NonNull ViewPager viewPagerMsgComment) {
    this.rootView = rootView;
    this.tabMessageComment = tabMessageComment;
    this.titlebar = titlebar;
    this.viewPagerMsgComment = viewPagerMsgComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but never attaches; attaching happens below
   * only when asked, and needs a non-null parent.
   */
  @NonNull
  public static ActivityMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tab_message_comment;
      PictorialTabLayout tabMessageComment = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageComment == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      ActionBarBinding binding_titlebar = ActionBarBinding.bind(titlebar);

      // The pager is looked up only after the title bar has been found and bound, so a missing
      // pager is reported only when both earlier steps succeed.
      id = R.id.view_pager_msg_comment;
      ViewPager viewPagerMsgComment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMsgComment == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMsgCommentBinding((LinearLayout) rootView, tabMessageComment,
          binding_titlebar, viewPagerMsgComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
