/*
 * Binds the activity_help_and_feed_back layout, whose only required child is a TitleBar under a
 * LinearLayout root; inflate builds the tree and bind resolves that one view by id or throws
 * naming it.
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

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityHelpAndFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHelpAndFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes LayoutParams; attaching happens below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_and_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // With a single lookup, any missing-view failure reports title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new ActivityHelpAndFeedBackBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of title_bar, resolved through the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
