/*
 * Wraps the emoji grid layout, whose root is itself the GridView, so bind needs no child lookup.
 * Both inflate overloads end in bind, which null-checks and casts the root. rootView and
 * emojiGridView then hold the same GridView.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentEmojiGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView emojiGridView;

  private UnifiedCommentEmojiGridViewBinding(@NonNull GridView rootView,
      @NonNull GridView emojiGridView) {
    this.rootView = rootView;
    this.emojiGridView = emojiGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentEmojiGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentEmojiGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.unified_comment_emoji_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentEmojiGridViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a GridView.
    GridView emojiGridView = (GridView) rootView;

    return new UnifiedCommentEmojiGridViewBinding((GridView) rootView, emojiGridView);
  }
}
