/*
 * Wraps viewstub_media_item_bg and exposes no child views, so the binding carries only its
 * RelativeLayout root. inflate builds the tree, and bind wraps it without any child lookup.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;

public final class ViewstubMediaItemBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewstubMediaItemBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubMediaItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubMediaItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent provides layout params. Setting attachToParent to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_media_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubMediaItemBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout; no children are checked.
    return new ViewstubMediaItemBgBinding((RelativeLayout) rootView);
  }
}
