/*
 * Wraps the tan_tan_one_image layout, which has no views referenced by id, so the binding holds
 * only its FrameLayout root. inflate inflates without attaching, optionally adds the root to
 * parent, and bind checks and casts it.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slidepicture.R;

public final class TanTanOneImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TanTanOneImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanTanOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanTanOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set to true throws from addView.
    View root = inflater.inflate(R.layout.tan_tan_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanTanOneImageBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A root that is not a FrameLayout fails on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TanTanOneImageBinding((FrameLayout) rootView);
  }
}
