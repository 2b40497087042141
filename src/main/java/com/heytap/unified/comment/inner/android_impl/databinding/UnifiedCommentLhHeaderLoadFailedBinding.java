/*
 * Gives typed access to the load-failed header layout: a FrameLayout root and its headerItemHint
 * TextView. inflate creates the hierarchy and, if asked, adds it to the parent before handing the
 * root to bind. bind checks the one required child and builds the instance through the private
 * constructor.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentLhHeaderLoadFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerItemHint;

  private UnifiedCommentLhHeaderLoadFailedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerItemHint) {
    this.rootView = rootView;
    this.headerItemHint = headerItemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element that need a containing view
    // are not turned into layout params, so whoever adds this root later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unified_comment_lh_header_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadFailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.header_item_hint;
      TextView headerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (headerItemHint == null) {
        break missingId;
      }

      return new UnifiedCommentLhHeaderLoadFailedBinding((FrameLayout) rootView, headerItemHint);
    }
    // Resolves the numeric id to its full resource name, so the message carries a readable name
    // ending in id/header_item_hint instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
