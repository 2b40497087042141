/*
 * Binds the no-more footer layout, whose FrameLayout root must contain a placeholder view and a
 * hint TextView. Callers either go through one of the two inflate methods or hand an existing view
 * to bind. Every path checks both children before any instance is built. The public fields are
 * final, so they keep pointing at the same views for the binding's whole life.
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

public final class UnifiedCommentLhFooterNomoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final TextView footerItemHint;

  private UnifiedCommentLhFooterNomoreBinding(@NonNull FrameLayout rootView,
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
  public static UnifiedCommentLhFooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhFooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the layout root with layout params
    // derived from the parent. Attachment is a separate addView, so the root, not parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.unified_comment_lh_footer_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhFooterNomoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_placeholder;
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      // Reached only after bottom_placeholder was found. If this lookup fails, id has already been
      // reassigned, so the error names footer_item_hint.
      id = R.id.footer_item_hint;
      TextView footerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (footerItemHint == null) {
        break missingId;
      }

      return new UnifiedCommentLhFooterNomoreBinding((FrameLayout) rootView, bottomPlaceholder,
          footerItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
