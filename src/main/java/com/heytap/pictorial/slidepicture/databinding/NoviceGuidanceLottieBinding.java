/*
 * Wraps the novice guidance Lottie layout, whose root view is itself a NoviceGuidanceView. bind
 * checks the root for null, casts it for each reference, and exposes the same object through
 * getRoot and noviceGuidanceView.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.slide.widget.NoviceGuidanceView;

public final class NoviceGuidanceLottieBinding implements ViewBinding {
  @NonNull
  private final NoviceGuidanceView rootView;

  @NonNull
  public final NoviceGuidanceView noviceGuidanceView;

  private NoviceGuidanceLottieBinding(@NonNull NoviceGuidanceView rootView,
      @NonNull NoviceGuidanceView noviceGuidanceView) {
    this.rootView = rootView;
    this.noviceGuidanceView = noviceGuidanceView;
  }

  @Override
  @NonNull
  public NoviceGuidanceView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceGuidanceLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceGuidanceLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novice_guidance_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceGuidanceLottieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. If the root is some other view type, the cast throws
    // ClassCastException rather than the null-root error above.
    NoviceGuidanceView noviceGuidanceView = (NoviceGuidanceView) rootView;

    return new NoviceGuidanceLottieBinding((NoviceGuidanceView) rootView, noviceGuidanceView);
  }
}
