/*
 * Wraps the recommendation tab label layout, whose root view is itself an AppCompatTextView. bind
 * does no child lookup: it checks the root for null and exposes that same view both through
 * getRoot and as tvLabelText.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slidepicture.R;

public final class MoreRecTabViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLabelText;

  private MoreRecTabViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLabelText) {
    this.rootView = rootView;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRecTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreRecTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_rec_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRecTabViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabelText and rootView are the same object, so a change made through either reference
    // affects the one view. A root of another type throws ClassCastException here.
    AppCompatTextView tvLabelText = (AppCompatTextView) rootView;

    return new MoreRecTabViewBinding((AppCompatTextView) rootView, tvLabelText);
  }
}
