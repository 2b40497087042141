/*
 * Typed holder for the comment page layout. Its ConstraintLayout root holds top, comment-list,
 * bottom, no-network and pre_view containers, plus a bottom padding view and a divider line. Both
 * inflate overloads funnel into bind, which resolves each child by id in a fixed order and builds
 * the holder only if every one is found. The first id missing in that order is reported through a
 * NullPointerException carrying its resource name.
 */
package com.heytap.unified.comment.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.web.R;

public final class UnifiedCommentH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainerLayout;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final RelativeLayout commentListContainer;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RelativeLayout noNetworkContainer;

  @NonNull
  public final RelativeLayout preView;

  /**
   * The same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout topContainer;

  private UnifiedCommentH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomContainerLayout, @NonNull View bottomPadding,
      @NonNull RelativeLayout commentListContainer, @NonNull View divideLine,
      @NonNull RelativeLayout noNetworkContainer, @NonNull RelativeLayout preView,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.bottomPadding = bottomPadding;
    this.commentListContainer = commentListContainer;
    this.divideLine = divideLine;
    this.noNetworkContainer = noNetworkContainer;
    this.preView = preView;
    this.rootLayout = rootLayout;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own root for bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.unified_comment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentH5Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed; lookups run in a
    // fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.bottom_container_layout;
      RelativeLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.comment_list_container;
      RelativeLayout commentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentListContainer == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.no_network_container;
      RelativeLayout noNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkContainer == null) {
        break missingId;
      }

      id = R.id.pre_view;
      RelativeLayout preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, so it can never be reported
      // missing, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new UnifiedCommentH5Binding((ConstraintLayout) rootView, bottomContainerLayout,
          bottomPadding, commentListContainer, divideLine, noNetworkContainer, preView, rootLayout,
          topContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
