/*
 * Wraps the view_unified_multi_pic_detail_item layout, whose root is itself a NiceImageView, so
 * bind has no child views to look up. getRoot and ivPicDetail refer to the same view object.
 */
package com.heytap.unified.comment.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.unified.comment.android.R;
import com.heytap.unified.comment.base.common.ui.NiceImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewUnifiedMultiPicDetailItemBinding implements ViewBinding {
  @NonNull
  private final NiceImageView rootView;

  @NonNull
  public final NiceImageView ivPicDetail;

  private ViewUnifiedMultiPicDetailItemBinding(@NonNull NiceImageView rootView,
      @NonNull NiceImageView ivPicDetail) {
    this.rootView = rootView;
    this.ivPicDetail = ivPicDetail;
  }

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnifiedMultiPicDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnifiedMultiPicDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. Attaching to parent is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_unified_multi_pic_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnifiedMultiPicDetailItemBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-child lookups of the other bindings. A null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is cast twice, once for the root field and once for ivPicDetail. A root of any
    // other type throws ClassCastException.
    return new ViewUnifiedMultiPicDetailItemBinding((NiceImageView) rootView,
        (NiceImageView) rootView);
  }
}
