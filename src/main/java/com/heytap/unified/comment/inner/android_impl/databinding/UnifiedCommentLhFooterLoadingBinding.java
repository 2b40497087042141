/*
 * Holds direct references to the root FrameLayout and the two required children of the loading
 * footer layout, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind looks up each child by id and throws if one is absent. Otherwise it calls the private
 * constructor, so no instance exists with an unset field.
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

public final class UnifiedCommentLhFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final TextView footerItemHint;

  private UnifiedCommentLhFooterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomPlaceholder, @NonNull TextView footerItemHint) {
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
    this.footerItemHint = footerItemHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next step, so when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.unified_comment_lh_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhFooterLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, with bottom_placeholder present and footer_item_hint absent, the message names
    // footer_item_hint.
    missingId: {
      id = R.id.bottom_placeholder;
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.footer_item_hint;
      TextView footerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (footerItemHint == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is some other view type.
      return new UnifiedCommentLhFooterLoadingBinding((FrameLayout) rootView, bottomPlaceholder,
          footerItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
