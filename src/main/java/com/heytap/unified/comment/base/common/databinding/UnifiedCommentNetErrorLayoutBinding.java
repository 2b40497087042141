/*
 * Binds the unified_comment_net_error_layout layout: a ConstraintLayout root holding an error
 * image and an error text. The root is exposed both through getRoot and as the rootNetError field,
 * so both refer to one view. inflate returns the layout root unattached unless attachToParent is
 * set, then delegates to bind.
 */
package com.heytap.unified.comment.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.unified.comment.base.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCommentNetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNetError;

  @NonNull
  public final ConstraintLayout rootNetError;

  @NonNull
  public final TextView tvNetError;

  private UnifiedCommentNetErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNetError, @NonNull ConstraintLayout rootNetError,
      @NonNull TextView tvNetError) {
    this.rootView = rootView;
    this.imgNetError = imgNetError;
    this.rootNetError = rootNetError;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own ConstraintLayout. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.unified_comment_net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentNetErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so the exception names img_net_error or tv_net_error,
      // whichever is missing first.
      id = R.id.img_net_error;
      ImageView imgNetError = ViewBindings.findChildViewById(rootView, id);
      if (imgNetError == null) {
        break missingId;
      }

      // rootNetError needs no lookup or null check because it is the root view itself, so it can
      // never be reported missing.
      ConstraintLayout rootNetError = (ConstraintLayout) rootView;

      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      // rootView and rootNetError are the same object, passed twice.
      return new UnifiedCommentNetErrorLayoutBinding((ConstraintLayout) rootView, imgNetError,
          rootNetError, tvNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
