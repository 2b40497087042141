/*
 * Wraps the emoji grid cell layout, a RelativeLayout root holding one TextView, so callers get
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which checks
 * the one required child and builds the instance. The root also serves as emojiGridItemLayout, so
 * that field and getRoot return the same object.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentEmojiGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emojiGridItem;

  @NonNull
  public final RelativeLayout emojiGridItemLayout;

  private UnifiedCommentEmojiGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emojiGridItem, @NonNull RelativeLayout emojiGridItemLayout) {
    this.rootView = rootView;
    this.emojiGridItem = emojiGridItem;
    this.emojiGridItemLayout = emojiGridItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentEmojiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentEmojiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done separately below, so
    // bind runs the same way in both cases. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.unified_comment_emoji_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentEmojiGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that was not
    // found, so a single throw site can report it.
    missingId: {
      id = R.id.emoji_grid_item;
      TextView emojiGridItem = ViewBindings.findChildViewById(rootView, id);
      if (emojiGridItem == null) {
        break missingId;
      }

      // The root itself becomes the layout field. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      RelativeLayout emojiGridItemLayout = (RelativeLayout) rootView;

      return new UnifiedCommentEmojiGridItemBinding((RelativeLayout) rootView, emojiGridItem,
          emojiGridItemLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
