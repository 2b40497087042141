/*
 * Wraps the GIF grid layout, whose root is itself a GridView, so bind only null-checks and casts
 * it. rootView and gifGridView refer to the same object, and both inflate overloads end in bind.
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

public final class UnifiedCommentGifGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gifGridView;

  private UnifiedCommentGifGridViewBinding(@NonNull GridView rootView,
      @NonNull GridView gifGridView) {
    this.rootView = rootView;
    this.gifGridView = gifGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentGifGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentGifGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached below if asked, and then it must
    // not be null.
    View root = inflater.inflate(R.layout.unified_comment_gif_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentGifGridViewBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check makes a null root fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GridView.
    GridView gifGridView = (GridView) rootView;

    return new UnifiedCommentGifGridViewBinding((GridView) rootView, gifGridView);
  }
}
