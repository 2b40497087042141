/*
 * Binds the unified_comment_delete_grid_item layout, whose root RelativeLayout is the only view
 * exposed, so bind needs no child lookups and never reports a missing view.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentDeleteGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteGridItem;

  private UnifiedCommentDeleteGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteGridItem) {
    this.rootView = rootView;
    this.deleteGridItem = deleteGridItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentDeleteGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentDeleteGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.unified_comment_delete_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentDeleteGridItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding whose root and
    // deleteGridItem are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // deleteGridItem is rootView itself; a root of another type throws ClassCastException.
    RelativeLayout deleteGridItem = (RelativeLayout) rootView;

    return new UnifiedCommentDeleteGridItemBinding((RelativeLayout) rootView, deleteGridItem);
  }
}
