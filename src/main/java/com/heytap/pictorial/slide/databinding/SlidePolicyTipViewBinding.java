/*
 * Wraps the slide_policy_tip_view layout, whose root is a PictorialCOUIDefaultTopTips, and hands
 * it back typed as that widget. getRoot and slidePolicyTipView return the same instance, and
 * inflate either leaves it detached or adds it to the given parent before binding.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.chip.PictorialCOUIDefaultTopTips;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;

public final class SlidePolicyTipViewBinding implements ViewBinding {
  @NonNull
  private final PictorialCOUIDefaultTopTips rootView;

  /**
   * Alias of rootView; the layout's root is the tip view itself.
   */
  @NonNull
  public final PictorialCOUIDefaultTopTips slidePolicyTipView;

  private SlidePolicyTipViewBinding(@NonNull PictorialCOUIDefaultTopTips rootView,
      @NonNull PictorialCOUIDefaultTopTips slidePolicyTipView) {
    this.rootView = rootView;
    this.slidePolicyTipView = slidePolicyTipView;
  }

  @Override
  @NonNull
  public PictorialCOUIDefaultTopTips getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePolicyTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePolicyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so parent only supplies layout params unless attachToParent asks for
    // adding.
    View root = inflater.inflate(R.layout.slide_policy_tip_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePolicyTipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of another type fails here with ClassCastException.
    PictorialCOUIDefaultTopTips slidePolicyTipView = (PictorialCOUIDefaultTopTips) rootView;

    return new SlidePolicyTipViewBinding((PictorialCOUIDefaultTopTips) rootView,
        slidePolicyTipView);
  }
}
