/*
 * Wraps the slide_left_skip_view layout, whose root is itself a SlideLeftSkipView, and returns it
 * typed as that widget. getRoot and the slideLeftSkipView field both hold the same instance, so
 * either can be used.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.ui.widget.SlideLeftSkipView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class SlideLeftSkipViewBinding implements ViewBinding {
  @NonNull
  private final SlideLeftSkipView rootView;

  /**
   * Same object as rootView; no child lookup is involved.
   */
  @NonNull
  public final SlideLeftSkipView slideLeftSkipView;

  private SlideLeftSkipViewBinding(@NonNull SlideLeftSkipView rootView,
      @NonNull SlideLeftSkipView slideLeftSkipView) {
    this.rootView = rootView;
    this.slideLeftSkipView = slideLeftSkipView;
  }

  @Override
  @NonNull
  public SlideLeftSkipView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLeftSkipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLeftSkipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params here.
    View root = inflater.inflate(R.layout.slide_left_skip_view, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLeftSkipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the widget, so it is cast instead of searched for; a root of another
    // type throws ClassCastException.
    SlideLeftSkipView slideLeftSkipView = (SlideLeftSkipView) rootView;

    return new SlideLeftSkipViewBinding((SlideLeftSkipView) rootView, slideLeftSkipView);
  }
}
