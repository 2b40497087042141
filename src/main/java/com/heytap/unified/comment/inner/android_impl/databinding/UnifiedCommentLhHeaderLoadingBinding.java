/*
 * Binds the loading header layout, whose root is a ConstraintLayout holding a required
 * headerItemHint TextView. inflate turns the layout into views and optionally attaches them. bind
 * checks the child, casts the root and keeps both. getRoot hands the same root back, typed as
 * ConstraintLayout.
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

public final class UnifiedCommentLhHeaderLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerItemHint;

  private UnifiedCommentLhHeaderLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerItemHint) {
    this.rootView = rootView;
    this.headerItemHint = headerItemHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself, so with attachToParent false it stays
    // without a parent for the caller to place later.
    View root = inflater.inflate(R.layout.unified_comment_lh_header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhHeaderLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.header_item_hint;
      TextView headerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (headerItemHint == null) {
        break missingId;
      }

      // If the layout's root element becomes another container type, this cast throws
      // ClassCastException, and the rootView field and getRoot return type must change with it.
      return new UnifiedCommentLhHeaderLoadingBinding((ConstraintLayout) rootView, headerItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
