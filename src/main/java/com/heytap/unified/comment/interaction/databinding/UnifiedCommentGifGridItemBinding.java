/*
 * Wraps the GIF grid cell layout: a RelativeLayout root with a ShapeableImageView and a
 * CircularProgressIndicator. Both inflate overloads end in bind. bind looks up the image first and
 * the progress indicator second, and fails on the first one that is absent. The root is also
 * exposed as gifGridItemLayout.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentGifGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView gifGridItem;

  @NonNull
  public final RelativeLayout gifGridItemLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  private UnifiedCommentGifGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView gifGridItem, @NonNull RelativeLayout gifGridItemLayout,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.gifGridItem = gifGridItem;
    this.gifGridItemLayout = gifGridItemLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentGifGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentGifGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so the same bind path runs,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.unified_comment_gif_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentGifGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the missing view. If both
    // views are absent, the error names gif_grid_item because it is checked first.
    missingId: {
      id = R.id.gif_grid_item;
      ShapeableImageView gifGridItem = ViewBindings.findChildViewById(rootView, id);
      if (gifGridItem == null) {
        break missingId;
      }

      // This is the same object as the root. The cast runs before the progress lookup, so a
      // non-RelativeLayout root fails here with ClassCastException, even when progress is also
      // missing.
      RelativeLayout gifGridItemLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new UnifiedCommentGifGridItemBinding((RelativeLayout) rootView, gifGridItem,
          gifGridItemLayout, progress);
    }
    // This line is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
