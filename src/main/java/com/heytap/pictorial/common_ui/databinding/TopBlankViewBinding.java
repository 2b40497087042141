/*
 * Wraps the top_blank_view layout, whose FrameLayout root is the only view it references. With no
 * children to resolve, bind only checks the root for null and casts it. The inflate overloads
 * inflate the layout and optionally attach it before calling bind.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;

public final class TopBlankViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TopBlankViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlankViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is reported here as NullPointerException with
    // message "rootView"; a non-null root that is not a FrameLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopBlankViewBinding((FrameLayout) rootView);
  }
}
