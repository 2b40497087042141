/*
 * Wraps the preload resources layout. Its root is a FrameLayout, and no child views are exposed by
 * id, so the binding holds only that root.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;

public final class PreloadResBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreloadResBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloadResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloadResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned view is the FrameLayout rather
    // than parent. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.preload_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloadResBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a FrameLayout.
    return new PreloadResBinding((FrameLayout) rootView);
  }
}
