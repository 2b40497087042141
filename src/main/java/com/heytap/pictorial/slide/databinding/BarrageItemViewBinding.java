/*
 * Wraps the barrage_item_view layout, a single FrameLayout with no children looked up, so bind
 * needs no ID checks and both rootView and flBarrageItemView hold the same FrameLayout.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slide.R;

public final class BarrageItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBarrageItemView;

  private BarrageItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBarrageItemView) {
    this.rootView = rootView;
    this.flBarrageItemView = flBarrageItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barrage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageItemViewBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so this explicit null check is the only
    // guard; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the named FrameLayout; a root of another type throws
    // ClassCastException.
    FrameLayout flBarrageItemView = (FrameLayout) rootView;

    return new BarrageItemViewBinding((FrameLayout) rootView, flBarrageItemView);
  }
}
