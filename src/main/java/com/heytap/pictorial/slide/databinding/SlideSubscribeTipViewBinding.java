/*
 * Wraps the slide_subscribe_tip_view layout, whose root is a COUIDefaultTopTips, and returns it
 * typed as that widget. getRoot and slideSubscribeTipView hold the same instance, and inflate
 * either leaves it detached or adds it to the given parent before binding.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.tips.def.COUIDefaultTopTips;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class SlideSubscribeTipViewBinding implements ViewBinding {
  @NonNull
  private final COUIDefaultTopTips rootView;

  /**
   * Alias of rootView; the tip widget is the layout's only view.
   */
  @NonNull
  public final COUIDefaultTopTips slideSubscribeTipView;

  private SlideSubscribeTipViewBinding(@NonNull COUIDefaultTopTips rootView,
      @NonNull COUIDefaultTopTips slideSubscribeTipView) {
    this.rootView = rootView;
    this.slideSubscribeTipView = slideSubscribeTipView;
  }

  @Override
  @NonNull
  public COUIDefaultTopTips getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideSubscribeTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSubscribeTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on attachToParent below.
    View root = inflater.inflate(R.layout.slide_subscribe_tip_view, parent, false);
    // With attachToParent true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSubscribeTipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tip view itself, so it is cast rather than looked up; another root type
    // throws ClassCastException.
    COUIDefaultTopTips slideSubscribeTipView = (COUIDefaultTopTips) rootView;

    return new SlideSubscribeTipViewBinding((COUIDefaultTopTips) rootView, slideSubscribeTipView);
  }
}
