/*
 * Wraps the no-footer footer layout: a FrameLayout root with one required child,
 * bottomPlaceholder. The single-argument inflate delegates with no parent and no attachment. The
 * three-argument one inflates and optionally attaches. Both end in bind, which is also the entry
 * point for a view that is already inflated.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentLhFooterNoFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomPlaceholder;

  private UnifiedCommentLhFooterNoFooterBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomPlaceholder) {
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhFooterNoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhFooterNoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root rather than parent, which
    // is the view bind expects to receive.
    View root = inflater.inflate(R.layout.unified_comment_lh_footer_no_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhFooterNoFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_placeholder;
      // This is the only lookup, so whenever the error path runs, the message names
      // bottom_placeholder.
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      return new UnifiedCommentLhFooterNoFooterBinding((FrameLayout) rootView, bottomPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
